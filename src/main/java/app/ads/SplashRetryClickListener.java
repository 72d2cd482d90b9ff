/*
 * Retry button handler for the splash screen: while connected it stops the network check and
 * reports onFailure if the settings load failed, otherwise it closes the no-internet dialog and
 * reports onSuccess.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import com.pesonal.adsdk.ADS_SplashActivity;

public class SplashRetryClickListener implements View.OnClickListener {
    public final ADS_SplashActivity activity;
    public final SplashCallback callback;

    public SplashRetryClickListener(ADS_SplashActivity activity, SplashCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // isConnected is set by the polling runnables; while it is false only a Toast appears and
        // nothing is retried.
        if (activity.isConnected) {
            if (ADS_SplashActivity.loadFailed) {
                activity.handler.removeCallbacks(activity.networkCheckRunnable);
                callback.onFailure();
            } else {
                activity.handler.removeCallbacks(activity.networkCheckRunnable);
                if (activity.noInternetDialog.isShowing()) {
                    activity.noInternetDialog.dismiss();
                }
                callback.onSuccess();
            }
        } else {
            Toast.makeText(activity, "Please check internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
