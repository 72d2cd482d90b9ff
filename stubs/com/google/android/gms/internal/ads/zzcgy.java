// Stand-in for the ads SDK's version info parcel.
package com.google.android.gms.internal.ads;

public class zzcgy {
}
