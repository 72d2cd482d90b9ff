/*
 * Interstitial dismissal callback that starts MainActivity from StartGuideToGuideActivity, leaving
 * the latter unfinished. It uses a plain intent with no extras or flags.
 */
package app.guide;

import android.content.Intent;

import com.play_fantasytips.forth21.m11_Circle.Activity.MainActivity;
import com.play_fantasytips.forth21.m11_Circle.Activity.StartGuideToGuideActivity;

import app.ads.AdManager;

public class StartGuideToMainCallback implements AdManager.DismissCallback {

    public final StartGuideToGuideActivity activity;

    public StartGuideToMainCallback(StartGuideToGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {

        Intent nextActivity = new Intent(activity, MainActivity.class);
        activity.startActivity(nextActivity);
    }
}
