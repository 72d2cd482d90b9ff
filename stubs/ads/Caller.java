// Stand-in for the ads SDK's remote call (ads.Caller).
package ads;

import android.os.RemoteException;

public interface Caller {
    void invoke() throws RemoteException;
}
