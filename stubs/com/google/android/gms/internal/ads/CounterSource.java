// Stand-in for the ads SDK's counter source: a lock and the count it guards.
package com.google.android.gms.internal.ads;

public class CounterSource {
    public final Object lock = new Object();
    public int count;
}
