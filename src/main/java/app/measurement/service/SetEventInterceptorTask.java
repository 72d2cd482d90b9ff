/*
 * ServiceTask that registers the stored callback with the service proxy as an event interceptor.
 * It sends the callback with a bundle and the inherited time field rather than elapsedTime. If the
 * task fails, onFailure answers the callback with null, so the callback still receives a result.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.RemoteException;

public final class SetEventInterceptorTask extends AppMeasurementImpl.ServiceTask {
    public final ResultCallback callback;
    public final Bundle params;
    public final AppMeasurementImpl service;

    public SetEventInterceptorTask(AppMeasurementImpl appMeasurementImpl, Bundle bundle, ResultCallback callback) {
        appMeasurementImpl.super(true);
        this.service = appMeasurementImpl;
        this.params = bundle;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        this.service.serviceProxy.setEventInterceptor(this.params, this.callback, this.time);
    }

    @Override
    public final void onFailure() {
        this.callback.onResult(null);
    }
}
