// Stand-in for the ads SDK's internal load listener holder: its remote listener (shrunk name x5.wl).
package x5;

import android.os.RemoteException;

public class wl {
    public Listener i;

    public interface Listener {
        void B(int code) throws RemoteException;
    }
}
