// Stand-in for the ads SDK's internal banner (shrunk name b4_2): holds the last state code.
package com.google.android.gms.internal.ads;

public class b4_2 {
    public int state;

    public void c4(int state) {
        this.state = state;
    }
}
