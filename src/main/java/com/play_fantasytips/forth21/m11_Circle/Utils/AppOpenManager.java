package com.play_fantasytips.forth21.m11_Circle.Utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.pesonal.adsdk.ADS_SplashActivity;

import java.util.Date;

import ads.AdShowListener;
import ads.AppOpenCallback;
import ads.ManagerDismissListener;
import app.ads.AdManager;

/**
 * Keeps one AdMob app-open ad (fresh for four hours) and shows an app-open ad when the app comes
 * back to the foreground: AdMob's when it is on, else the Custom game dialog.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Set true before the Custom app-open shows. While it is true, showOnForeground starts no
     * Custom dialog.
     */
    public static boolean isShowingAd;
    /** Set when the splash shows the Custom app-open; the next return to the foreground shows none. */
    public static boolean suppressAppOpen;

    public final Context context;
    public Context appContext;
    public Activity currentActivity;
    public AppOpenAd appOpenAd;
    public long loadTime;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Number of started activities. Reaching 0 marks the app as in the background.
     */
    private int startedActivities;
    /**
     * Stays false until every activity has stopped once, so a cold start shows no app-open here.
     */
    private boolean inBackground;

    public AppOpenManager(Application application) {
        this.context = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    private static boolean admobAppOpenOn() {
        // Needs a non-empty id, and both the global and the AdMob show flags at 1.
        return !AdManager.admobAppOpenId.isEmpty() && AdManager.adShowStatus == 1 && AdManager.admobShowAdStatus == 1;
    }

    /** Loads an ad to keep for the next show, unless a fresh one is kept or AdMob's app-open is off. */
    public void fetchAd() {
        if (isAdAvailable() || !admobAppOpenOn()) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                // Load time in milliseconds, used by the four-hour freshness check.
                loadTime = new Date().getTime();
            }
        };
        AppOpenAd.load(context, AdManager.admobAppOpenId, new AdRequest.Builder().build(), 1, loadCallback);
    }

    public boolean isAdAvailable() {
        // 4 * 3600 * 1000 = 14,400,000 ms, i.e. four hours. An ad exactly that old counts as
        // stale.
        return appOpenAd != null && new Date().getTime() - loadTime < 4 * 3600 * 1000L;
    }

    /** Shows the kept ad; the listener (may be null) hears when it is closed or cannot be shown. */
    public void showAdIfAvailable(AdShowListener listener) {
        // When busy or without a fresh ad, a load starts for next time and the caller goes on at
        // once.
        if (isShowingAd || !isAdAvailable()) {
            fetchAd();
            if (listener != null) {
                listener.onComplete();
            }
            return;
        }
        appOpenAd.setFullScreenContentCallback(new AppOpenCallback(this) {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The base callback runs before the caller is told.
                super.onAdDismissedFullScreenContent();
                if (listener != null) {
                    listener.onComplete();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                if (listener != null) {
                    listener.onComplete();
                }
            }
        });
        // Shown on the last started or resumed activity.
        appOpenAd.show(currentActivity);
    }

    private void showOnForeground() {
        // Consumes the flag, so exactly one return to the foreground is skipped.
        if (suppressAppOpen) {
            suppressAppOpen = false;
        } else if (admobAppOpenOn()) {
            showAdIfAvailable(null);
        } else if (!isShowingAd && AdManager.adShowStatus == 1 && AdManager.customShowAdStatus == 1) {
            // Set before the dialog shows, so a quick second return to the foreground opens no
            // second one.
            isShowingAd = true;
            AdManager.getInstance(currentActivity).showAppOpen(currentActivity, new ManagerDismissListener(this));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        appContext = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // Back from the background; the splash has its own app-open step.
        if (startedActivities++ == 0 && inBackground && !(activity instanceof ADS_SplashActivity)) {
            showOnForeground();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Only the last stop sets the background flag. Example: B starts (2), then A stops (1),
        // and nothing changes.
        if (--startedActivities == 0) {
            inBackground = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when it is the destroyed activity, so the reference does not outlive it.
        if (currentActivity == activity) {
            currentActivity = null;
        }
        if (appContext == activity) {
            appContext = null;
        }
    }
}
