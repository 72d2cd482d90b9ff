/*
 * Handles a click on the let-start screen. Mode 0 opens a fixed web address, and any other mode
 * shows an interstitial whose LetStartToGameCallback opens GameActivity on dismissal.
 */
package app.guide;

import android.view.View;

import com.play_fantasytips.forth21.m11_Circle.Activity.LetStartGuideActivity;

import ads.AdManager;

public final class LetStartGuideActionListener implements View.OnClickListener {

    public final int mode;
    public final LetStartGuideActivity activity;

    public LetStartGuideActionListener(LetStartGuideActivity activity, int mode) {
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
                // Only the callback differs from LetStartGuideClickListener, so this path leads to
                // the game screen instead of ContinueGuideActivity.
                AdManager.showInterstitialAd(activity, new LetStartToGameCallback(activity));
        }
    }
}
