// Stand-in for the MoPub SDK's load error codes.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    MISSING_AD_UNIT_ID,
    NO_FILL;

    static MoPubErrorCode forUnit(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty() ? MISSING_AD_UNIT_ID : NO_FILL;
    }
}
