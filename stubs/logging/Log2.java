// Stand-in for the ads SDK's logging utility (also named app.log.Log2): logs at the given level.
package logging;

import android.util.Log;

public class Log2 {
    public static void log(int priority) {
        Log.println(priority, "Ads", "ads sdk event");
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static boolean isLoggable() {
        return Log.isLoggable("Ads", Log.DEBUG);
    }
}
