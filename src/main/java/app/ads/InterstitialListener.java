/*
 * MoPub interstitial listener that acts only on dismissal: it starts loading the next interstitial
 * and then runs the manager's dismiss callback.
 */
package app.ads;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public class InterstitialListener implements MoPubInterstitial.InterstitialAdListener {
    public final AdManager manager;

    public InterstitialListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        // The error text is built and dropped; a failure triggers no fallback.
        errorCode.toString();
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        // Loading again right after dismissal keeps an interstitial ready for the next show.
        manager.mopubInterstitial.load();
        manager.dismissCallback();
    }
}
