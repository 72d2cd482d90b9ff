/*
 * Click handler that finishes the splash activity, and every activity below it with the same
 * affinity, through finishAffinity.
 */
package app.ads;

import android.view.View;

import com.pesonal.adsdk.ADS_SplashActivity;

public class ExitAppClickListener implements View.OnClickListener {
    public final ADS_SplashActivity activity;

    public ExitAppClickListener(ADS_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
