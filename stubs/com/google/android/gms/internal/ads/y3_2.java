// Stand-in for the ads SDK's internal ad component (shrunk name y3_2): holds its ad state (listeners k, l).
package com.google.android.gms.internal.ads;

public class y3_2 {
    public final d1_2 d = new d1_2();
}
