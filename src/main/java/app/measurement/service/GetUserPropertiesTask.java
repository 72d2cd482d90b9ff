/*
 * ServiceTask that requests user properties matching an origin and a name, along with the
 * includeInternal flag. The result comes back through the stored callback, not a return value.
 * Arguments are passed in the order the proxy writes them: origin, name, flag, callback. If the
 * task fails, onFailure answers the callback with null.
 */
package app.measurement.service;

import android.os.RemoteException;

public final class GetUserPropertiesTask extends AppMeasurementImpl.ServiceTask {
    public final ResultCallback callback;
    public final String origin;
    public final String name;
    public final boolean includeInternal;
    public final AppMeasurementImpl service;

    public GetUserPropertiesTask(AppMeasurementImpl appMeasurementImpl, String origin, String name, boolean z, ResultCallback callback) {
        appMeasurementImpl.super(true);
        this.service = appMeasurementImpl;
        this.origin = origin;
        this.name = name;
        this.includeInternal = z;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        this.service.serviceProxy.getUserProperties(this.origin, this.name, this.includeInternal, this.callback);
    }

    @Override
    public final void onFailure() {
        this.callback.onResult(null);
    }
}
