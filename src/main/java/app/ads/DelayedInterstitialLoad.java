/*
 * Reloads the AdMob interstitial with the static admobInterstitialId; manager.context must be an
 * Activity or the cast throws ClassCastException.
 */
package app.ads;

import android.app.Activity;

public class DelayedInterstitialLoad implements Runnable {
    public final AdManager manager;

    public DelayedInterstitialLoad(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        this.manager.loadAdmobInterstitial((Activity) manager.context, AdManager.admobInterstitialId);
    }
}
