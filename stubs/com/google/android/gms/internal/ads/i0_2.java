// Stand-in for the ads SDK's flag backing store (shrunk name i0_2): holds its source.
package com.google.android.gms.internal.ads;

public class i0_2 {
    public Object e;
}
