// Stand-in for Google Mobile Ads' AppOpenAd (the code's AppOpenAd points here) and its load callback; shows like the interstitial stand-in.
package x4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import v4.AdScreenCallback;

public class LaunchAd extends d5.a_2 {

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
        b(callback);
    }

    /** Shows the ad, which closes at once; an ad shows only once. */
    public void show(Activity activity) {
        d(activity);
    }

    /** onLoaded = the ad (a LaunchAd) loaded; showAd = the load failed. */
    public abstract static class LoadCallback {
        public void onLoaded(Object ad) {
        }

        public void showAd(v4.k_2 error) {
        }
    }
}
