// Stand-in for the ads SDK's remote signals callback.
package ads;

import android.os.Bundle;
import android.os.RemoteException;

public interface SignalsCallback {
    void onSuccess(String query, String requestJson, Bundle extras) throws RemoteException;

    void onError(String message) throws RemoteException;
}
