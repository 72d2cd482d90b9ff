// Stand-in for the ads SDK's remote mediation callback.
package ads;

import android.os.RemoteException;

public interface MediationCallback {
    void onAdResult(Object result) throws RemoteException;
}
