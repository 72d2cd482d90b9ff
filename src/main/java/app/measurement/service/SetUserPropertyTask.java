/*
 * ServiceTask that sets one user property through the service proxy. It sends the origin, name,
 * value, internal flag and the inherited time field. The value is wrapped in ObjectWrapperImpl
 * because the proxy method takes an ObjectWrapper rather than a raw Object.
 */
package app.measurement.service;

import android.os.RemoteException;
import wrapper.ObjectWrapperImpl;

public final class SetUserPropertyTask extends AppMeasurementImpl.ServiceTask {
    public final boolean internal;
    public final String origin;
    public final String name;
    public final AppMeasurementImpl service;
    public final Object value;

    public SetUserPropertyTask(AppMeasurementImpl appMeasurementImpl, String str, String str2, Object obj, boolean z) {
        appMeasurementImpl.super(true);
        this.service = appMeasurementImpl;
        this.origin = str;
        this.name = str2;
        this.value = obj;
        this.internal = z;
    }

    @Override
    public final void execute() throws RemoteException {
        this.service.serviceProxy.setUserProperty(this.origin, this.name, new ObjectWrapperImpl<>(this.value), this.internal, this.time);
    }
}
