/*
 * Interstitial dismissal callback that starts ContinueGuideActivity from LetStartGuideActivity
 * without finishing the current activity.
 */
package app.guide;

import android.content.Intent;

import com.play_fantasytips.forth21.m11_Circle.Activity.ContinueGuideActivity;
import com.play_fantasytips.forth21.m11_Circle.Activity.LetStartGuideActivity;

import app.ads.AdManager;

public class LetStartToContinueCallback implements AdManager.DismissCallback {

    public final LetStartGuideActivity activity;

    public LetStartToContinueCallback(LetStartGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {

        Intent nextActivity = new Intent(activity, ContinueGuideActivity.class);
        // No extras are attached, so the next screen starts from a bare intent.
        activity.startActivity(nextActivity);
    }
}
