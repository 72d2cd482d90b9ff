// Stand-in for the ads SDK's internal video view (shrunk name q1_2): reports its events.
package com.google.android.gms.internal.ads;

public class q1_2 extends p1_2 {
    public static int A;
    public boolean prepared;
    public int visibility;
    public String error;

    public void e() {
        this.prepared = true;
    }

    public void c(String event, String[] params) {
    }

    public void h(String what, String message) {
        this.error = what + ": " + message;
    }

    public void onWindowVisibilityChanged(int visibility) {
        this.visibility = visibility;
    }
}
