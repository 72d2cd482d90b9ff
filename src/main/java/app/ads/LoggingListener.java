/*
 * Handles Google Mobile Ads initialization completion by building the status string and dropping
 * it; nothing else happens.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class LoggingListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        status.toString();

    }
}
