// Stand-in for the ads SDK's internal overlay host (shrunk name x1_2).
package com.google.android.gms.internal.ads;

public class x1_2 {
    public static void a0(x1_2 host) {
    }
}
