/*
 * ServiceTask that reports the start of exposure for one ad unit id to the service proxy, sending
 * the elapsedTime inherited from ServiceTask as the time argument.
 */
package app.measurement.service;

import android.os.RemoteException;

public final class BeginAdUnitExposureTask extends AppMeasurementImpl.ServiceTask {
    public final String adUnitId;
    public final AppMeasurementImpl service;

    public BeginAdUnitExposureTask(AppMeasurementImpl appMeasurementImpl, String str) {
        appMeasurementImpl.super(true);
        this.service = appMeasurementImpl;
        this.adUnitId = str;
    }

    @Override
    public final void execute() throws RemoteException {
        this.service.serviceProxy.beginAdUnitExposure(this.adUnitId, this.elapsedTime);
    }
}
