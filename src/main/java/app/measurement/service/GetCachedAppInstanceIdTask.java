/*
 * ServiceTask that asks the service proxy for the cached app instance id. The answer goes to the
 * stored callback rather than being returned. If the task fails, onFailure answers that callback
 * with null, so the callback still receives a result.
 */
package app.measurement.service;

import android.os.RemoteException;

public final class GetCachedAppInstanceIdTask extends AppMeasurementImpl.ServiceTask {
    public final ResultCallback callback;
    public final AppMeasurementImpl service;

    public GetCachedAppInstanceIdTask(AppMeasurementImpl appMeasurementImpl, ResultCallback callback) {
        appMeasurementImpl.super(true);
        this.service = appMeasurementImpl;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        this.service.serviceProxy.getCachedAppInstanceId(this.callback);
    }

    @Override
    public final void onFailure() {
        this.callback.onResult(null);
    }
}
