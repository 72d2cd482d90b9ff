// Stand-in for the ads SDK's content fetch task: gathers a view's text into content.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.TextView;

import app.content.FetchCounts;

public class ContentFetchTask {
    public final ContentQueue contentQueue = new ContentQueue();
    public Object n;
    public Object o;
    public Object p;
    public Object q;
    public Object r;
    public Object s;
    public Object t;
    public String excludedTag;
    public Object w;

    public FetchCounts fetchViewContent(View view, FetchedContent content) {
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            content.text.append(((TextView) view).getText());
            content.textViewCount++;
            return new FetchCounts(1, 0);
        }
        return new FetchCounts(0, 0);
    }
}
