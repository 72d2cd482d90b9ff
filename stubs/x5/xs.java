// Stand-in for the ads SDK's internal remote load callback (shrunk name x5.xs).
package x5;

import android.os.RemoteException;

import java.util.List;

public interface xs {
    void S1(List<Object> ads) throws RemoteException;
}
