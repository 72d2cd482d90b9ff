// Stand-in for the ads SDK's fetched page content: its settings, text and count.
package com.google.android.gms.internal.ads;

public class FetchedContent {
    public final Object[] settings;
    public final StringBuilder text = new StringBuilder();
    public int textViewCount;
    private String done = "";

    public FetchedContent(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this.settings = new Object[]{a, b, c, d, e, f, g, h};
    }

    public void finish() {
        this.done = this.text.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FetchedContent && ((FetchedContent) other).done.equals(this.done);
    }

    @Override
    public int hashCode() {
        return this.done.hashCode();
    }
}
