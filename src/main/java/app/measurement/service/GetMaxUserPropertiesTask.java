/*
 * ServiceTask that asks the service proxy for the maximum user properties for one name. The result
 * goes to the stored callback, which must be a BundleReceiver since the proxy takes that type. If
 * the task fails, onFailure answers that callback with null, so it still receives a result.
 */
package app.measurement.service;

import android.os.RemoteException;

public final class GetMaxUserPropertiesTask extends AppMeasurementImpl.ServiceTask {
    public final ResultCallback callback;
    public final String name;
    public final AppMeasurementImpl service;

    public GetMaxUserPropertiesTask(AppMeasurementImpl appMeasurementImpl, String str, ResultCallback callback) {
        appMeasurementImpl.super(true);
        this.service = appMeasurementImpl;
        this.name = str;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        this.service.serviceProxy.getMaxUserProperties(this.name, this.callback);
    }

    @Override
    public final void onFailure() {
        this.callback.onResult(null);
    }
}
