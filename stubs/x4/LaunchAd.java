// Stand-in for Google Mobile Ads' AppOpenAd (the code's AppOpenAd points here) and its load callback.
package x4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import v4.AdScreenCallback;
import v4.ShowError;

public class LaunchAd {
    private AdScreenCallback callback;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest request, int orientation, LoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            v4.k_2 error = MobileAds.loadError(adUnitId);
            if (error != null) {
                loadCallback.showAd(error);
            } else {
                loadCallback.onLoaded(new LaunchAd());
            }
        });
    }

    public void setFullScreenContentCallback(AdScreenCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad, which closes at once; an ad shows only once. */
    public void show(Activity activity) {
        boolean again = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (again) {
                callback.onAdFailedToShowFullScreenContent(new ShowError("The ad has already been shown"));
            } else {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    /** onLoaded = the ad (a LaunchAd) loaded; showAd = the load failed. */
    public abstract static class LoadCallback {
        public void onLoaded(Object ad) {
        }

        public void showAd(v4.k_2 error) {
        }
    }
}
