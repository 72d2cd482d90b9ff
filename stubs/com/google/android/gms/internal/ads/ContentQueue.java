// Stand-in for the ads SDK's content queue: a list under its lock.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class ContentQueue {
    public final Object lock = new Object();
    public final List<FetchedContent> items = new ArrayList<>();

    public void add(FetchedContent content) {
        synchronized (this.lock) {
            this.items.add(content);
        }
    }
}
