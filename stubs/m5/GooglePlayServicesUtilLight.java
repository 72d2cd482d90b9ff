// Stand-in for Play services' GooglePlayServicesUtilLight.
package m5;

import android.content.Context;

public final class GooglePlayServicesUtilLight {
    /**
     * Empty here, while Play services cancels its availability error notifications.
     */
    public static void cancelAvailabilityErrorNotifications(Context context) {
    }
}
