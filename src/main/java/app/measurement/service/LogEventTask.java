/*
 * ServiceTask that logs one event through the service proxy with its origin, name, parameter
 * bundle and two flags, all captured at construction.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.RemoteException;

public final class LogEventTask extends AppMeasurementImpl.ServiceTask {
    public final boolean isAuthenticated;
    public final boolean isInternal;
    public final Bundle params;
    public final String origin;
    public final String name;
    public final AppMeasurementImpl service;
    public final Long timestamp;

    public LogEventTask(AppMeasurementImpl appMeasurementImpl, Long l, String str, String str2, Bundle bundle, boolean z, boolean z2) {
        appMeasurementImpl.super(true);
        this.service = appMeasurementImpl;
        this.timestamp = l;
        this.origin = str;
        this.name = str2;
        this.params = bundle;
        this.isInternal = z;
        this.isAuthenticated = z2;
    }

    @Override
    public final void execute() throws RemoteException {
        Long l = this.timestamp;
        // A timestamp supplied by the caller wins. When it is null, the task falls back to the
        // time field inherited from ServiceTask. So a task built with 1000L sends 1000, while one
        // built with null sends this.time.
        long j = l == null ? this.time : l.longValue();
        this.service.serviceProxy.logEvent(this.origin, this.name, this.params, this.isInternal, this.isAuthenticated, j);
    }
}
