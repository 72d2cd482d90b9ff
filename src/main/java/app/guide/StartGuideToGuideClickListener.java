/*
 * Handles a click on StartGuideToGuideActivity. Mode 0 opens a fixed web address, and any other
 * value shows an interstitial whose StartGuideToMainCallback starts MainActivity on dismissal.
 */
package app.guide;

import android.view.View;

import com.play_fantasytips.forth21.m11_Circle.Activity.StartGuideToGuideActivity;

import ads.AdManager;

public final class StartGuideToGuideClickListener implements View.OnClickListener {

    public final int mode;
    public final StartGuideToGuideActivity activity;

    public StartGuideToGuideClickListener(StartGuideToGuideActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View item) {

        switch (mode) {
            case 0:
                AdManager.openInBrowser("https://864.win.qureka.com/", activity);
                break;
            default:
                // The current screen is not finished, because the callback only starts
                // MainActivity.
                AdManager.showInterstitialAd(activity, new StartGuideToMainCallback(activity));
        }
    }
}
