/*
 * Dismissal callback for AdManager.showInterstitialAd that moves from ContinueGuideActivity on to
 * StartGuideToGuideActivity.
 */
package app.guide;

import android.content.Intent;

import com.play_fantasytips.forth21.m11_Circle.Activity.ContinueGuideActivity;
import com.play_fantasytips.forth21.m11_Circle.Activity.StartGuideToGuideActivity;

import app.ads.AdManager;

public class ContinueGuideToStartGuideCallback implements AdManager.DismissCallback {

    public final ContinueGuideActivity activity;

    public ContinueGuideToStartGuideCallback(ContinueGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {

        Intent nextActivity = new Intent(activity, StartGuideToGuideActivity.class);
        // The current activity is not finished here, unlike in ThankYouCallback.
        activity.startActivity(nextActivity);
    }
}
