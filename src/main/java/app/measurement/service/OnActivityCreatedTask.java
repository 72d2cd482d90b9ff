/*
 * ServiceTask that forwards an activity's creation to the service proxy. It sends the Activity
 * wrapped in ObjectWrapperImpl, a trimmed copy of the saved state, and the inherited elapsedTime.
 */
package app.measurement.service;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import wrapper.ObjectWrapperImpl;

public final class OnActivityCreatedTask extends AppMeasurementImpl.ServiceTask {
    public final AppMeasurementImpl.ActivityCallbacks callbacks;
    public final Activity activity;
    public final Bundle savedState;

    public OnActivityCreatedTask(AppMeasurementImpl.ActivityCallbacks activityCallbacks, Bundle bundle, Activity activity) {
        // ServiceTask is an inner class of AppMeasurementImpl, so the task is bound to the
        // instance reached through the callbacks object.
        activityCallbacks.appMeasurement.super(true);
        this.callbacks = activityCallbacks;
        this.savedState = bundle;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        Bundle bundle;
        // Only the screen_service entry is copied, and only when its value is a Bundle. Saved
        // state that maps that key to a Bundle, alongside other keys, yields a bundle holding just
        // that entry. A non-Bundle value or a missing key yields an empty bundle, and null saved
        // state sends null.
        if (this.savedState != null) {
            bundle = new Bundle();
            if (this.savedState.containsKey("com.google.app_measurement.screen_service")) {
                Object obj = this.savedState.get("com.google.app_measurement.screen_service");
                if (obj instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
                }
            }
        } else {
            bundle = null;
        }
        this.callbacks.appMeasurement.serviceProxy.onActivityCreated(new ObjectWrapperImpl<>(this.activity), bundle, this.elapsedTime);
    }
}
