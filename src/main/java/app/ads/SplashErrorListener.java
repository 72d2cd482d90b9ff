package app.ads;

import com.android.volley.Response;
import com.pesonal.adsdk.ADS_SplashActivity;

/**
 * Holds activity and callback for SplashRetryRunnable to read.
 */
public class SplashErrorListener implements Response.ErrorListener {
    public final ADS_SplashActivity activity;
    public final SplashCallback callback;

    public SplashErrorListener(ADS_SplashActivity activity, SplashCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
