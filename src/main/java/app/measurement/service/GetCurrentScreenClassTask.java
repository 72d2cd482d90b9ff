package app.measurement.service;

import android.os.RemoteException;

/**
 * Requests the current screen class. If the task fails, the callback receives null so a pending
 * caller always gets a reply.
 */
public final class GetCurrentScreenClassTask extends AppMeasurementImpl.ServiceTask {
    public final ResultCallback callbac;
    public final AppMeasurementImpl service;

    public GetCurrentScreenClassTask(AppMeasurementImpl appMeasurementImpl, ResultCallback ResultCallback) {
        appMeasurementImpl.super(true);
        this.service = appMeasurementImpl;
        this.callbac = ResultCallback;
    }

    @Override
    public final void execute() throws RemoteException {
        this.service.serviceProxy.getCurrentScreenClass(this.callbac);
    }

    @Override
    public final void onFailure() {
        this.callbac.onResult(null);
    }
}
