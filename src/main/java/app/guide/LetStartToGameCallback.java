/*
 * Interstitial dismissal callback that starts GameActivity from LetStartGuideActivity without
 * finishing the current activity.
 */
package app.guide;

import android.content.Intent;

import com.play_fantasytips.forth21.m11_Circle.Activity.GameActivity;
import com.play_fantasytips.forth21.m11_Circle.Activity.LetStartGuideActivity;

import app.ads.AdManager;

public class LetStartToGameCallback implements AdManager.DismissCallback {

    public final LetStartGuideActivity activity;

    public LetStartToGameCallback(LetStartGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {

        Intent nextActivity = new Intent(activity, GameActivity.class);
        // Started only from onDismiss, so the move to the game screen follows the interstitial.
        activity.startActivity(nextActivity);
    }
}
