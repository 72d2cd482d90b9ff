// Stand-in for the MoPub SDK's interstitial: loads succeed for a non-empty unit id; a show reports shown, then dismissed.
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPub;

public class MoPubInterstitial {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean ready;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the real SDK, no ad is requested: on the main looper the load fails only when
     * MoPub.loadFails holds, with NO_FILL unless the unit id is empty.
     */
    public void load() {
        handler.post(() -> {
            if (MoPub.loadFails(adUnitId)) {
                ready = false;
                if (listener != null) {
                    listener.onInterstitialFailed(this, MoPubErrorCode.forUnit(adUnitId));
                }
            } else {
                ready = true;
                if (listener != null) {
                    listener.onInterstitialLoaded(this);
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Shows a loaded ad, which closes at once; false when none is loaded. */
    public boolean show() {
        if (!ready) {
            return false;
        }
        ready = false;
        handler.post(() -> {
            if (listener != null) {
                listener.onInterstitialShown(this);
                listener.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
