package com.play_fantasytips.forth21.m11_Circle.Activity;

import android.app.Activity;
import android.os.Bundle;

import com.play_fantasytips.forth21.m11_Circle.R;

import ads.AdManager;
import app.guide.StartGuideToGuideClickListener;

/**
 * Third guide screen: start goes on to the main list behind an interstitial.
 */
public class StartGuideToGuideActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_guide_to_guide);
        // The button passes mode 1 and the promo mode 0, as on the other guide screens.
        findViewById(R.id.btnNext).setOnClickListener(new StartGuideToGuideClickListener(this, 1));
        findViewById(R.id.promoTop).setOnClickListener(new StartGuideToGuideClickListener(this, 0));
        AdManager.showBannerAd(this, findViewById(R.id.adsBanner));
        AdManager.showNativeAd(this, findViewById(R.id.adsNative));
    }
}
