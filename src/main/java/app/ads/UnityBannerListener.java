/*
 * Unity banner listener that places manager.unityBanner in the container on load and, on failure,
 * empties the container and falls back to AdManager's next banner platform; clicks and leaving the
 * app are ignored.
 */
package app.ads;

import android.view.ViewGroup;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public class UnityBannerListener implements BannerView.IListener {
    public final ViewGroup container;
    public final AdManager manager;
    public UnityBannerListener(AdManager adManager, ViewGroup container) {
        this.manager=adManager;
        this.container=container;
    }

    @Override
    public void onBannerLoaded(BannerView banner) {
        container.removeAllViews();
        // A view may have only one parent, so the banner leaves any earlier container before it is
        // added here.
        if (manager.unityBanner.getParent() != null) {
            ((ViewGroup) manager.unityBanner.getParent()).removeView(manager.unityBanner);
        }
        container.addView(manager.unityBanner);
    }
    @Override
    public void onBannerClick(BannerView bannerView) {

    }
    @Override
    public void onBannerFailedToLoad(BannerView banner, BannerErrorInfo errorInfo) {
        container.removeAllViews();
        manager.nextBannerPlatform(container);
    }
    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
    }
}
