// Stand-in for the ads SDK's content fetch task (shrunk name m_2): gathers a view's text into content.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.TextView;

import app.content.FetchCounts;

public class m_2 {
    public final j_2 l = new j_2();
    public Object n;
    public Object o;
    public Object p;
    public Object q;
    public Object r;
    public Object s;
    public Object t;
    public String u;
    public Object w;

    public FetchCounts a(View view, i_2 content) {
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            content.text.append(((TextView) view).getText());
            content.k++;
            return new FetchCounts(1, 0);
        }
        return new FetchCounts(0, 0);
    }
}
