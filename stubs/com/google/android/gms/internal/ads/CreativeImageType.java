// Stand-in for the ads SDK's report image type.
package com.google.android.gms.internal.ads;

public enum CreativeImageType {
    TYPE_CREATIVE
}
