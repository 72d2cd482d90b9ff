// Stand-in for the ads SDK's remote native ad image.
package app.ads;

import android.os.RemoteException;

import app.dynamic.Event;

public interface ImageProvider {
    Event image() throws RemoteException;
}
