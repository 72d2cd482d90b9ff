/*
 * Full-screen content callback for an app-open ad that keeps AppOpenManager's static isShowingAd
 * flag in step with the ad. The flag is set when the ad shows and cleared on dismiss, at which
 * point the held ad is dropped and a new one is fetched.
 */
package ads;

import com.play_fantasytips.forth21.m11_Circle.Utils.AppOpenManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager manager = this.manager;
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.fetchAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A show failure leaves both isShowingAd and the held ad unchanged.
        adError.toString();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
