// Stand-in for the ads SDK's internal ad component (shrunk name y3_2): holds its listeners.
package com.google.android.gms.internal.ads;

public class y3_2 {
    public final Listeners d = new Listeners();

    public static class Listeners {
        public Object k;
        public Object l;
    }
}
