// Stand-in for Google Mobile Ads' AdView: a banner view that says "Ad" once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;
    private AdListener listener;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Unlike AdView, which throws IllegalStateException if ad size or unit ID is unset, this never
     * checks.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LoadAdError error = MobileAds.loadError(adUnitId);
            if (error != null) {
                listener.onAdFailedToLoad(error);
            } else {
                setText("Ad");
                listener.onAdLoaded();
            }
        });
    }
}
