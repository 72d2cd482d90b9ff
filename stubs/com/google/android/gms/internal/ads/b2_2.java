// Stand-in for the ads SDK's internal ad source (shrunk name b2_2): its identity value and ad info.
package com.google.android.gms.internal.ads;

public class b2_2 {
    public Object i;
    public Info j;

    public static class Info {
        public Object i;
    }
}
