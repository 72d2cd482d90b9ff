package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import android.view.ViewGroup;

/**
 * Puts a loaded AdMob native ad's view into the container, cleared first.
 */
public class AdContainerListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager manager;
    public final ViewGroup container;

    public AdContainerListener(AdManager manager, ViewGroup viewGroup) {
        this.manager = manager;
        this.container = viewGroup;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        container.removeAllViews();
        container.addView(nativeAd.view);
    }
}
