// Stand-in for the ads SDK's remote ad listener.
package app.ads;

import android.os.RemoteException;

public interface RemoteListener {
    void onFailure(Object error) throws RemoteException;
}
