// Stand-in for the ads SDK's internal session worker (shrunk name e2_2): holds its stopped flag.
package com.google.android.gms.internal.ads;

public class e2_2 {
    public boolean q;

    public void b() {
    }

    public void c() {
    }
}
