package com.play_fantasytips.forth21.m11_Circle.Utils;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.UnityAds;

import app.ads.AdManager;
import app.ads.LoggingListener;
import app.ads.UnityAdsInitListener;

/**
 * Starts the ad services and keeps the app-open manager for the splash.
 */
public class MyApp extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new LoggingListener());
        // Unity's game id comes from the settings stored by the last fetch.
        AdManager.getInstance(this);
        UnityAds.initialize(this, AdManager.unityAppId, false, new UnityAdsInitListener());
        appOpenManager = new AppOpenManager(this);
    }
}
