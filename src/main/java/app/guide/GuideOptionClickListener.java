/*
 * One click handler shared by three screens, where each constructor fixes a mode that records the
 * type of target. For the dialog it shows an interstitial and then runs ThankYouCallback. For the
 * game adapter it opens a fixed web address with the adapter's context. For the start-guide screen
 * it opens ContinueGuideActivity at once.
 */
package app.guide;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.play_fantasytips.forth21.m11_Circle.Activity.ContinueGuideActivity;
import com.play_fantasytips.forth21.m11_Circle.Activity.GameActivity;
import com.play_fantasytips.forth21.m11_Circle.Activity.StartGuideActivity;

import ads.AdManager;

public final class GuideOptionClickListener implements View.OnClickListener {

    /**
     * 0 for GuideDialog, 1 for GameActivity.GameAdapter and 2 for StartGuideActivity. It is final
     * and set only by the constructors, so the casts in onClick always match the target.
     */
    public final int mode;
    public final Object target;

    public GuideOptionClickListener(GuideDialog target) {
        mode = 0;
        this.target = target;
    }

    public GuideOptionClickListener(StartGuideActivity target) {
        mode = 2;
        this.target = target;
    }

    public GuideOptionClickListener(GameActivity.GameAdapter target) {
        mode = 1;
        this.target = target;
    }

    @Override
    public final void onClick(View item) {

        // the mode tells which constructor was used and so the type of target
        switch (mode) {
            case 0:
                GuideDialog dialog = (GuideDialog) target;
                AdManager.showInterstitialAd(dialog.context, new ThankYouCallback(dialog));
                break;
            case 1:
                AdManager.openInBrowser("https://864.win.qureka.com/", ((GameActivity.GameAdapter) target).context);
                break;
            // Mode 2 lands here, and no ad is shown before the next screen opens.
            default:
                Activity activity = (StartGuideActivity) target;
                activity.startActivity(new Intent(activity, ContinueGuideActivity.class));
        }
    }
}
