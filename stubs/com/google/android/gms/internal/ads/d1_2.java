// Stand-in for the ads SDK's internal ad state (shrunk name d1_2): holds its two listeners.
package com.google.android.gms.internal.ads;

public class d1_2 {
    public Object k;
    public Object l;
}
