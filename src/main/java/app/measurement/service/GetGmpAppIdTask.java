package app.measurement.service;

import android.os.RemoteException;

/**
 * Requests the GMP app id. When the task fails, the callback still receives null so any waiter is
 * released.
 */
public final class GetGmpAppIdTask extends AppMeasurementImpl.ServiceTask {
    public final ResultCallback callbac;
    public final AppMeasurementImpl service;

    public GetGmpAppIdTask(AppMeasurementImpl appMeasurementImpl, ResultCallback ResultCallback) {
        appMeasurementImpl.super(true);
        this.service = appMeasurementImpl;
        this.callbac = ResultCallback;
    }

    @Override
    public final void execute() throws RemoteException {
        this.service.serviceProxy.getGmpAppId(this.callbac);
    }

    @Override
    public final void onFailure() {
        this.callbac.onResult(null);
    }
}
