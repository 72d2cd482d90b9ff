/*
 * Handles the app-open load result for AppOpenManager. On success it stores the ad and its load
 * time on the manager and asks the manager to show it, passing the listener along. On failure it
 * falls back to the app.ads custom app-open ad when adShowStatus and customShowAdStatus are both
 * 1, and otherwise finishes at once. Either way, isShowingAd is lowered and listener.onComplete
 * runs when the flow ends.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.play_fantasytips.forth21.m11_Circle.Utils.AppOpenManager;

import app.ads.AdDismissListener;

import java.util.Date;

public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager manager;
    public final AdShowListener listener;

    public AppOpenLoadCallback(AppOpenManager manager, AdShowListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        this.manager.appOpenAd = ad;
        // The load time is in milliseconds since the epoch, taken from Date.getTime.
        this.manager.loadTime = new Date().getTime();
        this.manager.showAdIfAvailable(this.listener);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        error.toString();
        // The flag stays raised while the fallback choice runs, and each finishing path lowers it
        // again before onComplete.
        AppOpenManager.isShowingAd = true;

        if (app.ads.AdManager.adShowStatus == 1 && app.ads.AdManager.customShowAdStatus == 1) {
            AppOpenManager.isShowingAd = true;
            app.ads.AdManager adManager = app.ads.AdManager.getInstance(this.manager.currentActivity);
            adManager.showAppOpen(this.manager.currentActivity, new AdDismissListener() {
                @Override
                public void onDismiss() {
                    AppOpenManager.isShowingAd = false;
                    listener.onComplete();
                }
            });
        } else {
            AppOpenManager.isShowingAd = false;
            this.listener.onComplete();
        }
    }
}
