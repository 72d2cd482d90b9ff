// Stand-in for the ads SDK's remote sink (ads.Sink): told the token and the wrapped context.
package ads;

import android.os.RemoteException;

import wrapper.ObjectWrapper;

public interface Sink {
    void attach(Object token, ObjectWrapper context) throws RemoteException;
}
