// Stand-in for Play services' availability utilities (shrunk name m5.g_2).
package m5;

import android.content.Context;

public final class g_2 {
    public static void cancelAvailabilityErrorNotifications(Context context) {
    }
}
