// Stand-in for the MoPub SDK's native ad loader: a request succeeds for a non-empty unit id.
package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPub;

public class MoPubNative {
    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void registerAdRenderer(MoPubAdRenderer renderer) {
        // The stand-in's ads are drawn by AdapterHelper, so no renderer is kept.
    }

    /**
     * requestParameters is ignored here, while the real SDK asks only for the listed assets.
     */
    public void makeRequest(RequestParameters requestParameters) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MoPub.loadFails(adUnitId)) {
                listener.onNativeFail(adUnitId == null || adUnitId.isEmpty()
                        ? NativeErrorCode.MISSING_AD_UNIT_ID : NativeErrorCode.NO_FILL);
            } else {
                listener.onNativeLoad(new NativeAd());
            }
        });
    }

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }
}
