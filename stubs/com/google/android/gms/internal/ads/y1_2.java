// Stand-in for the ads SDK's media content (shrunk name y1_2): keeps the options applied to it.
package com.google.android.gms.internal.ads;

public class y1_2 {
    public zzbiv options;
    public u1_2 i;

    public void c4(zzbiv options) {
        this.options = options;
    }
}
