// Stand-in for the ads SDK's value owner (shrunk name p7_2): keeps the value handed to it.
package com.google.android.gms.internal.ads;

public class p7_2 {
    public l6_2 value;

    public static void s(p7_2 owner, l6_2 value) {
        owner.value = value;
    }
}
