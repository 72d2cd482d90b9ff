package app.ads;

import android.os.Handler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Objects;

public class InterstitialLoadCallback extends FullScreenContentCallback {
    public final AdManager.AdManagerListener manager;

    public InterstitialLoadCallback(AdManager.AdManagerListener manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Objects.requireNonNull(this.manager.adManager);
        AdManager adManager = this.manager.adManager;
        Objects.requireNonNull(adManager);
        // Schedules the next interstitial load after app_amDelay ms (0 if unset); the dismiss
        // callback fires right away, before that load starts.
        new Handler().postDelayed(new DelayedInterstitialShow(adManager), AdManager.preferences.getLong("app_amDelay", 0L));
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
