/*
 * ServiceTask that reports the end of exposure for one ad unit id to the service proxy, sending
 * the elapsedTime inherited from ServiceTask as the time argument.
 */
package app.measurement.service;

import android.os.RemoteException;

public final class EndAdUnitExposureTask extends AppMeasurementImpl.ServiceTask {
    public final String adUnitId;
    public final AppMeasurementImpl service;

    public EndAdUnitExposureTask(AppMeasurementImpl appMeasurementImpl, String str) {
        appMeasurementImpl.super(true);
        this.service = appMeasurementImpl;
        this.adUnitId = str;
    }

    @Override
    public final void execute() throws RemoteException {
        this.service.serviceProxy.endAdUnitExposure(this.adUnitId, this.elapsedTime);
    }
}
