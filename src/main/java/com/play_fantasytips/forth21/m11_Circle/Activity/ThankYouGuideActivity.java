package com.play_fantasytips.forth21.m11_Circle.Activity;

import android.app.Activity;
import android.os.Bundle;

import com.play_fantasytips.forth21.m11_Circle.R;

import ads.AdManager;

/**
 * The last screen, reached from the guide dialog's yes.
 */
public class ThankYouGuideActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you_guide);
        // Only a native ad is shown here; this screen has no banner.
        AdManager.showNativeAd(this, findViewById(R.id.adsNative));
    }
}
