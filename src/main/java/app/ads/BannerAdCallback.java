/*
 * AdMob banner listener: a load shows manager.admobBanner in the container; a failure empties the
 * container and hands it to AdManager's next banner platform.
 */
package app.ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdCallback extends AdListener {
    public final ViewGroup container;
    public final AdManager manager;

    public BannerAdCallback(AdManager manager, ViewGroup viewGroup) {
        this.manager = manager;
        this.container = viewGroup;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.container.removeAllViews();
        this.manager.nextBannerPlatform(this.container);
    }

    @Override
    public void onAdLoaded() {
        this.container.removeAllViews();
        // A view may have only one parent, and addView would throw IllegalStateException if the
        // banner were still inside an earlier container.
        if (manager.admobBanner.getParent() != null) {
            ((ViewGroup) manager.admobBanner.getParent()).removeView(manager.admobBanner);
        }
        this.container.addView(manager.admobBanner);
    }
}
