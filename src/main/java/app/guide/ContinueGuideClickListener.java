/*
 * Handles a click on the continue-guide screen. Mode 0 opens a fixed web address, and any other
 * mode shows an interstitial ad with a ContinueGuideToStartGuideCallback, which starts
 * StartGuideToGuideActivity when the ad is dismissed.
 */
package app.guide;

import android.view.View;

import com.play_fantasytips.forth21.m11_Circle.Activity.ContinueGuideActivity;

import ads.AdManager;

public final class ContinueGuideClickListener implements View.OnClickListener {

    public final int mode;
    public final ContinueGuideActivity activity;

    public ContinueGuideClickListener(ContinueGuideActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View item) {
        // mode 0 opens the promo link, any other mode shows an interstitial before moving on
        switch (mode) {
            case 0:
                AdManager.openInBrowser("https://864.win.qureka.com/", activity);
                break;
            default:
                // The next screen is not started here, so navigation happens only when AdManager
                // calls the callback's onDismiss.
                AdManager.showInterstitialAd(activity, new ContinueGuideToStartGuideCallback(activity));
        }
    }
}
