/*
 * ServiceTask that tells the service proxy an activity was paused. It passes the Activity wrapped
 * in ObjectWrapperImpl and the elapsedTime inherited from ServiceTask, using the
 * AppMeasurementImpl held by the ActivityCallbacks object.
 */
package app.measurement.service;

import android.app.Activity;
import android.os.RemoteException;
import wrapper.ObjectWrapperImpl;

public final class OnActivityPausedTask extends AppMeasurementImpl.ServiceTask {
    public final AppMeasurementImpl.ActivityCallbacks callbacks;
    public final Activity activity;

    public OnActivityPausedTask(AppMeasurementImpl.ActivityCallbacks activityCallbacks, Activity activity) {
        activityCallbacks.appMeasurement.super(true);
        this.callbacks = activityCallbacks;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        this.callbacks.appMeasurement.serviceProxy.onActivityPaused(new ObjectWrapperImpl<>(this.activity), this.elapsedTime);
    }
}
