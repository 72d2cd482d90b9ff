// Stand-in for the ads SDK's report image type (shrunk name a9_2).
package com.google.android.gms.internal.ads;

public enum a9_2 {
    TYPE_CREATIVE
}
