// Stand-in for the ads SDK's native ad options parcel: the attribution corner.
package com.google.android.gms.internal.ads;

public class NativeAdOptionsParcel {
    public int adChoicesPlacement;
}
