/*
 * Handles a click on the let-start screen. Mode 0 opens a fixed web address, and any other value
 * shows an interstitial, after which LetStartToContinueCallback starts ContinueGuideActivity.
 */
package app.guide;

import android.view.View;

import com.play_fantasytips.forth21.m11_Circle.Activity.LetStartGuideActivity;

import ads.AdManager;

public final class LetStartGuideClickListener implements View.OnClickListener {

    public final int mode;
    public final LetStartGuideActivity activity;

    public LetStartGuideClickListener(LetStartGuideActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View item) {

        // Every value other than 0, negatives included, takes the ad path.
        switch (mode) {
            case 0:
                AdManager.openInBrowser("https://864.win.qureka.com/", activity);
                break;
            default:
                AdManager.showInterstitialAd(activity, new LetStartToContinueCallback(activity));
        }
    }
}
