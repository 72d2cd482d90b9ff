// Stand-in for the ads SDK's native ad options parcel (shrunk name zzblw): the attribution corner.
package com.google.android.gms.internal.ads;

public class zzblw {
    public int m;
}
