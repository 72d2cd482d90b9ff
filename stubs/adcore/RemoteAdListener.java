// Stand-in for the ads SDK's remote ad listener: keeps the last event it got.
package adcore;

import android.os.RemoteException;

public class RemoteAdListener {
    public Object lastEvent;

    public void onAdEvent(Object event) throws RemoteException {
        this.lastEvent = event;
    }
}
