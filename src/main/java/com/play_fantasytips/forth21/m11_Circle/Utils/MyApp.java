package com.play_fantasytips.forth21.m11_Circle.Utils;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import app.ads.LoggingListener;

/**
 * Starts the ad services and keeps the app-open manager for the splash.
 */
public class MyApp extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new LoggingListener());
        // Registering in the constructor lets it see every activity from the first one on.
        appOpenManager = new AppOpenManager(this);
    }
}
