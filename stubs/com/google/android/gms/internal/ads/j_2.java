// Stand-in for the ads SDK's content queue (shrunk name j_2): a list under its lock.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    public final Object b = new Object();
    public final List<i_2> d = new ArrayList<>();

    public void l(i_2 content) {
        synchronized (this.b) {
            this.d.add(content);
        }
    }
}
