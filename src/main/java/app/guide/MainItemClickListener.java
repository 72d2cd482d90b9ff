/*
 * Click handler for one row of the main list. It shows an interstitial and passes a
 * DetailOpenListener, built from the adapter and this row's position, as the ad's callback.
 */
package app.guide;

import android.view.View;

import com.play_fantasytips.forth21.m11_Circle.Activity.DetailOpenListener;
import com.play_fantasytips.forth21.m11_Circle.Activity.MainActivity;

import ads.AdManager;

public final class MainItemClickListener implements View.OnClickListener {

    public final MainActivity.GuideAdapter adapter;
    public final int position;

    public MainItemClickListener(MainActivity.GuideAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View item) {
        AdManager.showInterstitialAd(adapter.context, new DetailOpenListener(adapter, position));
    }
}
