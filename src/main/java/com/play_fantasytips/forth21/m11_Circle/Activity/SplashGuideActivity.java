package com.play_fantasytips.forth21.m11_Circle.Activity;

import android.os.Bundle;

import com.pesonal.adsdk.ADS_SplashActivity;
import com.play_fantasytips.forth21.m11_Circle.R;
import com.play_fantasytips.forth21.m11_Circle.Utils.AppOpenManager;

import app.guide.SplashGuideCallback;

/**
 * The launcher: fetches the ad settings, then SplashGuideCallback leads on to the let's-start screen.
 */
public class SplashGuideActivity extends ADS_SplashActivity {
    public AppOpenManager appOpenManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Called after setContentView, so the fetch and the no-internet dialog start with the
        // splash layout showing.
        loadSettings(new SplashGuideCallback(this));
    }
}
