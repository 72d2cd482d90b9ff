// Stand-in for the measurement SDK's client: holds the service proxy its tasks call and runs each task.
package app.measurement.service;

import android.os.RemoteException;
import android.os.SystemClock;

public class AppMeasurementImpl {
    public final AppMeasurementService serviceProxy;

    public AppMeasurementImpl(AppMeasurementService serviceProxy) {
        this.serviceProxy = serviceProxy;
    }

    /** One call to the service, stamped with the wall and elapsed time of its creation. */
    public abstract class ServiceTask implements Runnable {
        public final long time;
        public final long elapsedTime;
        public final boolean logFailure;

        public ServiceTask(boolean logFailure) {
            this.time = System.currentTimeMillis();
            this.elapsedTime = SystemClock.elapsedRealtime();
            this.logFailure = logFailure;
        }

        public abstract void execute() throws RemoteException;

        public void onFailure() {
        }

        @Override
        public void run() {
            try {
                execute();
            } catch (Exception e) {
                onFailure();
            }
        }
    }

    /** The activity lifecycle side of the client. */
    public class ActivityCallbacks {
        public final AppMeasurementImpl appMeasurement = AppMeasurementImpl.this;
    }
}
