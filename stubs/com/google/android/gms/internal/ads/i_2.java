// Stand-in for the ads SDK's fetched page content (shrunk name i_2): its settings, text and count.
package com.google.android.gms.internal.ads;

public class i_2 {
    public final Object[] settings;
    public final StringBuilder text = new StringBuilder();
    public int k;
    private String done = "";

    public i_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this.settings = new Object[]{a, b, c, d, e, f, g, h};
    }

    public void b() {
        this.done = this.text.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && ((i_2) other).done.equals(this.done);
    }

    @Override
    public int hashCode() {
        return this.done.hashCode();
    }
}
