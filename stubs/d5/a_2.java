// Stand-in for Google Mobile Ads' InterstitialAd (shrunk name d5.a_2): a = load, b = setFullScreenContentCallback, d = show.
package d5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import v4.AdScreenCallback;
import v4.ShowError;

public class a_2 {
    private AdScreenCallback callback;
    private boolean shown;

    public static void a(Context context, String adUnitId, AdRequest request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            v4.k_2 error = MobileAds.loadError(adUnitId);
            if (error != null) {
                loadCallback.a(error);
            } else {
                loadCallback.b(new a_2());
            }
        });
    }

    public void b(AdScreenCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad, which closes at once; an ad shows only once. */
    public void d(Activity activity) {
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
}
