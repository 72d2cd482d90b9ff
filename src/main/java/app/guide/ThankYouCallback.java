/*
 * Interstitial dismissal callback for GuideDialog's yes choice. It closes the dialog, opens
 * ThankYouGuideActivity and finishes the host activity.
 */
package app.guide;

import android.app.Activity;
import android.content.Intent;

import com.play_fantasytips.forth21.m11_Circle.Activity.ThankYouGuideActivity;

import app.ads.AdManager;

public class ThankYouCallback implements AdManager.DismissCallback {

    public final GuideDialog dialog;

    public ThankYouCallback(GuideDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss() {
        // Dismissed first so the dialog's window is not left attached to an activity that is about
        // to finish.
        dialog.dismiss();

        // The dialog's context must be an Activity, since the last step casts it in order to
        // finish it.
        Intent nextActivity = new Intent(dialog.context, ThankYouGuideActivity.class);
        dialog.context.startActivity(nextActivity);
        ((Activity) dialog.context).finish();
    }
}
