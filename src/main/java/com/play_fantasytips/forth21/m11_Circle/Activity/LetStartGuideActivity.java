package com.play_fantasytips.forth21.m11_Circle.Activity;

import android.app.Activity;
import android.os.Bundle;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.play_fantasytips.forth21.m11_Circle.R;

import ads.AdManager;
import app.ads.InitCallback;
import app.ads.MoPubInitListener;
import app.guide.LetStartGuideActionListener;
import app.guide.LetStartGuideClickListener;

/**
 * The first guide screen after the splash: it starts MoPub, and once MoPub is ready the
 * interstitials are preloaded and the screen's banner and native ads are shown.
 */
public class LetStartGuideActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_let_start_guide);
        // Mode 0 opens the promo link; mode 1 goes on to continue-guide (click) or the game screen (action).
        findViewById(R.id.btnStart).setOnClickListener(new LetStartGuideClickListener(this, 1));
        findViewById(R.id.btnGame).setOnClickListener(new LetStartGuideActionListener(this, 1));
        findViewById(R.id.promoTop).setOnClickListener(new LetStartGuideClickListener(this, 0));
        findViewById(R.id.promoBottom).setOnClickListener(new LetStartGuideActionListener(this, 0));
        // MoPub is built with the interstitial id as its ad unit. Ads are shown only after init
        // calls back.
        SdkConfiguration configuration = new SdkConfiguration.Builder(app.ads.AdManager.mopubInterstitialId).build();
        MoPub.initializeSdk(this, configuration, new MoPubInitListener(new AdsInitCallback(this)));
    }

    /**
     * Told by MoPubInitListener, after it has preloaded the interstitials, that the ads can be shown.
     */
    public static class AdsInitCallback implements InitCallback {
        /**
         * Holds the activity until MoPub's init calls back.
         */
        public final LetStartGuideActivity activity;

        public AdsInitCallback(LetStartGuideActivity activity) {
            this.activity = activity;
        }

        /**
         * Runs after init, so the layout set in onCreate is already in place for findViewById.
         */
        public void onAdsReady() {
            AdManager.showBannerAd(activity, activity.findViewById(R.id.adsBanner));
            AdManager.showNativeAd(activity, activity.findViewById(R.id.adsNative));
        }
    }
}
