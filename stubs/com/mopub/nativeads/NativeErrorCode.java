// Stand-in for the MoPub SDK's native load error codes.
package com.mopub.nativeads;

public enum NativeErrorCode {
    MISSING_AD_UNIT_ID,
    NO_FILL
}
