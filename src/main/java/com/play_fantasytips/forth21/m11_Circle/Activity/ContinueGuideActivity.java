package com.play_fantasytips.forth21.m11_Circle.Activity;

import android.app.Activity;
import android.os.Bundle;

import com.play_fantasytips.forth21.m11_Circle.R;

import ads.AdManager;
import app.guide.ContinueGuideBackClickListener;
import app.guide.ContinueGuideClickListener;

/**
 * Second guide screen: next goes on to the start-guide screen behind an interstitial, back returns.
 */
public class ContinueGuideActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_continue_guide);
        // As on the other guide screens, the navigation buttons pass mode 1 and both promos pass
        // mode 0.
        findViewById(R.id.btnNext).setOnClickListener(new ContinueGuideClickListener(this, 1));
        findViewById(R.id.btnBack).setOnClickListener(new ContinueGuideBackClickListener(this, 1));
        findViewById(R.id.promoTop).setOnClickListener(new ContinueGuideClickListener(this, 0));
        findViewById(R.id.promoBottom).setOnClickListener(new ContinueGuideBackClickListener(this, 0));
        // Banner and native ads are requested on every create, including after recreation.
        AdManager.showBannerAd(this, findViewById(R.id.adsBanner));
        AdManager.showNativeAd(this, findViewById(R.id.adsNative));
    }
}
