/*
 * MoPub banner listener that moves manager.mopubBanner into the given container on load and, on
 * failure, empties the container and asks AdManager for the next banner platform; click, expand
 * and collapse are ignored.
 */
package app.ads;

import android.view.ViewGroup;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

public class MoPubBannerListener implements MoPubView.BannerAdListener {
    public final ViewGroup container;
    public final AdManager manager;

    public MoPubBannerListener(AdManager adManager, ViewGroup adContainerView) {
        this.manager = adManager;
        this.container = adContainerView;
    }

    @Override
    public void onBannerLoaded(MoPubView banner) {
        container.removeAllViews();
        // Detach from any previous parent first, since addView throws IllegalStateException for a
        // view that already has one.
        if (manager.mopubBanner.getParent() != null) {
            ((ViewGroup) manager.mopubBanner.getParent()).removeView(manager.mopubBanner);
        }
        container.addView(manager.mopubBanner);
    }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
        errorCode.toString();
        container.removeAllViews();
        manager.nextBannerPlatform(container);
    }

    @Override
    public void onBannerClicked(MoPubView banner) {
    }

    @Override
    public void onBannerExpanded(MoPubView banner) {
    }

    @Override
    public void onBannerCollapsed(MoPubView banner) {
    }
}
