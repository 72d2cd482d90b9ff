package app.measurement.service;

import android.os.RemoteException;

/**
 * Asks for the cached app instance id. If the task fails, null goes to the callback so a waiting
 * caller always gets an answer.
 */
public final class GetCachedAppInstanceIdTask extends AppMeasurementImpl.ServiceTask {
    public final ResultCallback callbac;
    public final AppMeasurementImpl service;

    public GetCachedAppInstanceIdTask(AppMeasurementImpl appMeasurementImpl, ResultCallback ResultCallback) {
        appMeasurementImpl.super(true);
        this.service = appMeasurementImpl;
        this.callbac = ResultCallback;
    }

    @Override
    public final void execute() throws RemoteException {
        this.service.serviceProxy.getCachedAppInstanceId(this.callbac);
    }

    @Override
    public final void onFailure() {
        this.callbac.onResult(null);
    }
}
