// Stand-in for the ads SDK's remote runner: the service that may take a runnable.
package adcore;

import android.os.RemoteException;

import wrapper.ObjectWrapper;

public class RemoteRunner {
    public Service service;

    public interface Service {
        boolean takeRunnable(ObjectWrapper runnable) throws RemoteException;
    }
}
