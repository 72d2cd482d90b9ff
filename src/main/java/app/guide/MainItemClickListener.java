package app.guide;

import android.view.View;

import com.play_fantasytips.forth21.m11_Circle.Activity.DetailOpenListener;
import com.play_fantasytips.forth21.m11_Circle.Activity.MainActivity;

import ads.AdManager;

/**
 * Row click in the main list; position is captured at bind time and handed to the detail opener.
 */
public final class MainItemClickListener implements View.OnClickListener {

    public final MainActivity.GuideAdapter mainItem;
    public final int position;

    public MainItemClickListener(MainActivity.GuideAdapter mainItem, int position) {
        this.mainItem = mainItem;
        this.position = position;
    }

    @Override
    public final void onClick(View item) {
        // Opening the detail waits on the interstitial, using the adapter's context as the ad
        // host.
        AdManager.showInterstitialAd(mainItem.context, new DetailOpenListener(mainItem, position));
    }
}
