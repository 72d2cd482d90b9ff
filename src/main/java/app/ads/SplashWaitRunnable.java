/*
 * Checks connectivity once a second while the activity is not finishing, keeping the no-internet
 * dialog up while offline; when the network returns with the dialog showing, it reports onFailure
 * or onSuccess according to the static loadFailed flag.
 */
package app.ads;

import com.pesonal.adsdk.ADS_SplashActivity;

public class SplashWaitRunnable implements Runnable {
    public final ADS_SplashActivity activity;
    public final SplashCallback callback;

    public SplashWaitRunnable(ADS_SplashActivity activity, SplashCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    // Polls every second until the network is available
    @Override
    public void run() {
        if (activity.isNetworkAvailable()) {
            activity.isConnected = true;
            // Acts only if the dialog is showing, so if the dialog was never shown, a first online
            // check returns without calling back.
            if (activity.noInternetDialog.isShowing()) {
                activity.handler.removeCallbacks(activity.networkCheckRunnable);
                if (activity.isConnected) {
                    if (ADS_SplashActivity.loadFailed) {
                        callback.onFailure();
                    } else {
                        if (activity.noInternetDialog.isShowing()) {
                            activity.noInternetDialog.dismiss();
                        }
                        callback.onSuccess();
                    }
                }
            }
        } else if (!activity.isFinishing()) {
            activity.noInternetDialog.show();
            activity.isConnected = false;
            activity.handler.postDelayed(this, 1000L);
        }
    }
}
