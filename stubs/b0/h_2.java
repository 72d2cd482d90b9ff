// Stand-in for the ads SDK's internal logging utility (shrunk name b0.h_2): logs a message at the given level.
package b0;

import android.util.Log;

public class h_2 {
    public static void f(int priority) {
        Log.println(priority, "Ads", "ads sdk event");
    }
}
