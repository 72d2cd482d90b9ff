// Stand-in for the ads SDK's native ad options parcel.
package com.google.android.gms.internal.ads;

public class zzbiv {
}
