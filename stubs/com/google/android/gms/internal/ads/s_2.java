// Stand-in for the ads SDK's internal ad helper (shrunk name s_2).
package com.google.android.gms.internal.ads;

public class s_2 {
    public static void d(s_2 helper) {
    }
}
