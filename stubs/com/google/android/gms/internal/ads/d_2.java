// Stand-in for the ads SDK's assertions (shrunk name d_2).
package com.google.android.gms.internal.ads;

public class d_2 {
    public static void t(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
