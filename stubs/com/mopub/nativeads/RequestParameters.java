// Stand-in for the MoPub SDK's native request parameters: the assets asked for.
package com.mopub.nativeads;

import java.util.EnumSet;

/**
 * Keeps only the desired assets; MoPub's also carries keywords and location.
 */
public class RequestParameters {
    public final EnumSet<NativeAdAsset> desiredAssets;

    RequestParameters(EnumSet<NativeAdAsset> desiredAssets) {
        this.desiredAssets = desiredAssets;
    }

    public enum NativeAdAsset {
        TITLE, TEXT, CALL_TO_ACTION_TEXT, MAIN_IMAGE, ICON_IMAGE, STAR_RATING
    }

    public static class Builder {
        private EnumSet<NativeAdAsset> desiredAssets;

        public Builder desiredAssets(EnumSet<NativeAdAsset> desiredAssets) {
            this.desiredAssets = desiredAssets;
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(desiredAssets);
        }
    }
}
