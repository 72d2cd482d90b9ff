// Stand-in for the Unity Ads SDK's banner view: a loaded banner is a plain text view saying "Ad".
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.unity3d.ads.UnityAds;

/**
 * Unlike Unity's, load never contacts the SDK: it succeeds or fails by UnityAds.loadFails on the
 * placement id, and the size is ignored.
 */
public class BannerView extends TextView {
    private final String placementId;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (UnityAds.loadFails(placementId)) {
                listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill for placement " + placementId));
            } else {
                setText("Ad");
                listener.onBannerLoaded(this);
            }
        });
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
