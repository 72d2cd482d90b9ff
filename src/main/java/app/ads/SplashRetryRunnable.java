/*
 * Runnable posted by SplashErrorListener that checks connectivity each second, showing the
 * no-internet dialog while offline and reporting onSuccess once the network is back.
 */
package app.ads;

import com.pesonal.adsdk.ADS_SplashActivity;

public class SplashRetryRunnable implements Runnable {
    public final SplashErrorListener holder;

    public SplashRetryRunnable(SplashErrorListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Like SplashPollRunnable, but reached through SplashErrorListener; success ignores
        // loadFailed and closes the dialog.
        if (holder.activity.isNetworkAvailable()) {
            holder.activity.isConnected = true;
            // Cancels the activity's pending networkCheckRunnable before success is reported.
            holder.activity.handler.removeCallbacks(holder.activity.networkCheckRunnable);
            holder.activity.noInternetDialog.dismiss();
            holder.callback.onSuccess();
            return;
        }
        holder.activity.noInternetDialog.show();
        holder.activity.isConnected = false;
        // The loop repeats every 1000 ms and stops only once isNetworkAvailable returns true.
        holder.activity.handler.postDelayed(this, 1000L);
    }
}
