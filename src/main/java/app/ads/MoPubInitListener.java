/*
 * Once MoPub initialization finishes, it loads ads for the callback's activity and then signals
 * onAdsReady.
 */
package app.ads;

import com.mopub.common.SdkInitializationListener;
import com.play_fantasytips.forth21.m11_Circle.Activity.LetStartGuideActivity;

public class MoPubInitListener implements SdkInitializationListener {
    public final InitCallback callback;

    public MoPubInitListener(InitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onInitializationFinished() {
        // The callback must be a LetStartGuideActivity.AdsInitCallback, or these casts throw
        // ClassCastException.
        ads.AdManager.loadAds(((LetStartGuideActivity.AdsInitCallback) callback).activity);
        ((LetStartGuideActivity.AdsInitCallback) callback).onAdsReady();
    }
}
