// Stand-in for the ads SDK's logger.
package logging;

import android.os.RemoteException;
import android.util.Log;

/**
 * Logs to Android's log under the Ads tag.
 */
public class AdLog {
    public static void error(String message, RemoteException error) {
        Log.e("Ads", message, error);
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable("Ads", level);
    }

    public static void noteError() {
        Log.w("Ads", "error noted");
    }
}
