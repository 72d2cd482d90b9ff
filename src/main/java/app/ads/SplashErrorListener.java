package app.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pesonal.adsdk.ADS_SplashActivity;

/**
 * Marks the settings load as failed and hands on to SplashRetryRunnable, which reads activity and
 * callback.
 */
public class SplashErrorListener implements Response.ErrorListener {
    public final ADS_SplashActivity activity;
    public final SplashCallback callback;

    public SplashErrorListener(ADS_SplashActivity activity, SplashCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ADS_SplashActivity.loadFailed = true;
        activity.handler.post(new SplashRetryRunnable(this));
    }
}
