/*
 * Handles a click on a continue-guide screen in one of two ways chosen by mode: mode 0 opens a
 * fixed web address in a browser, and any other value acts as if the back key were pressed.
 */
package app.guide;

import android.view.View;

import com.play_fantasytips.forth21.m11_Circle.Activity.ContinueGuideActivity;

import ads.AdManager;

public final class ContinueGuideBackClickListener implements View.OnClickListener {

    public final int mode;
    public final ContinueGuideActivity activity;

    public ContinueGuideBackClickListener(ContinueGuideActivity activity, int mode) {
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
                activity.onBackPressed();
        }
    }
}
