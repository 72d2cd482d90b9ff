// Stand-in for Google Mobile Ads' AdSize: a banner's size, INVALID when none could be computed.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);
    public final int width;
    public final int height;
    public boolean anchoredAdaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
