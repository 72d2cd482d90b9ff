// Stand-in for the ads SDK's assertions.
package com.google.android.gms.internal.ads;

public class Assertions {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
