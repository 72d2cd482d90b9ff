/*
 * ServiceTask that sends a named value to the service proxy's logHealthData. The value is wrapped
 * in ObjectWrapperImpl, and the two other wrapper slots are filled with wrapped nulls. Unlike the
 * other tasks it passes false to the ServiceTask constructor, and it always sends the constant 5
 * as the first argument.
 */
package app.measurement.service;

import android.os.RemoteException;
import wrapper.ObjectWrapperImpl;

public final class LogHealthDataTask extends AppMeasurementImpl.ServiceTask {
    public final String name;
    public final AppMeasurementImpl service;
    public final Object value;

    public LogHealthDataTask(AppMeasurementImpl appMeasurementImpl, String str, Object obj) {
        appMeasurementImpl.super(false);
        this.service = appMeasurementImpl;
        this.name = str;
        this.value = obj;
    }

    @Override
    public final void execute() throws RemoteException {
        this.service.serviceProxy.logHealthData(5, this.name, new ObjectWrapperImpl<>(this.value), new ObjectWrapperImpl<>(null), new ObjectWrapperImpl<>(null));
    }
}
