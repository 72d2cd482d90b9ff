/*
 * AdMob listener whose failure handler does nothing; the AdManager constructor argument is
 * ignored.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class ErrorLoggingAdCallback extends AdListener {
    public ErrorLoggingAdCallback(AdManager adManager) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
