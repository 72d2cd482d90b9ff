/*
 * AdMob full-screen callback reached through AdManager.InterstitialLoadListener; a dismissal
 * schedules a reload and runs the manager's dismiss callback, while a show failure runs only the
 * callback.
 */
package app.ads;

import android.os.Handler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialContentCallback extends FullScreenContentCallback {
    public final AdManager.InterstitialLoadListener manager;

    public InterstitialContentCallback(AdManager.InterstitialLoadListener manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager adManager = this.manager.adManager;
        // The delay is the stored app_amDelay preference in milliseconds, 0 if absent; new
        // Handler() binds to the current thread's Looper.
        new Handler().postDelayed(new DelayedInterstitialLoad(adManager), AdManager.preferences.getLong("app_amDelay", 0L));
        this.manager.adManager.dismissCallback();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        this.manager.adManager.dismissCallback();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.manager.adManager.interstitialAd = null;
    }
}
