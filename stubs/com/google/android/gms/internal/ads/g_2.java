// Stand-in for the ads SDK's counter source (shrunk name g_2): a lock and the count it guards.
package com.google.android.gms.internal.ads;

public class g_2 {
    public final Object k = new Object();
    public int l;
}
