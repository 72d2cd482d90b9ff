package app.ads;

import com.pesonal.adsdk.ADS_SplashActivity;

public class SplashPollRunnable implements Runnable {
    public final SplashConfigListener holder;

    public SplashPollRunnable(SplashConfigListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Unlike SplashWaitRunnable, success here ignores loadFailed and whether the dialog is
        // showing; the dialog is closed before the flow goes on.
        if (holder.activity.isNetworkAvailable()) {
            holder.activity.isConnected = true;
            holder.activity.handler.removeCallbacks(holder.activity.networkCheckRunnable);
            holder.activity.noInternetDialog.dismiss();
            holder.callback.onSuccess();
            return;
        }
        holder.activity.noInternetDialog.show();
        holder.activity.isConnected = false;
        holder.activity.handler.postDelayed(this, 1000L);
    }
}
