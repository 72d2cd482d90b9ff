// Stand-in for the MoPub SDK's banner view: a loaded banner is a plain text view saying "Ad".
package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.mopub.common.MoPub;

/**
 * Loads post to the main looper an outcome set by MoPub.loadFails on the unit id, with no network
 * request; click, expand and collapse never fire.
 */
public class MoPubView extends TextView {
    private String adUnitId;
    private BannerAdListener listener;

    public MoPubView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(MoPubAdSize adSize) {
        // The stand-in's banner takes the size of its text.
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MoPub.loadFails(adUnitId)) {
                if (listener != null) {
                    listener.onBannerFailed(this, MoPubErrorCode.forUnit(adUnitId));
                }
            } else {
                setText("Ad");
                if (listener != null) {
                    listener.onBannerLoaded(this);
                }
            }
        });
    }

    public enum MoPubAdSize {
        MATCH_VIEW
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }
}
