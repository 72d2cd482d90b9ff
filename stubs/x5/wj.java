// Stand-in for Google Mobile Ads' internal ad loader builder (shrunk name x5.wj): R1 = native listener, K1 = ad listener, b = build.
package x5;

import android.content.Context;
import android.os.RemoteException;

public class wj {
    private final Context context;
    private final String adUnitId;
    private ww loadedListener;
    private oi adListener;

    wj(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void R1(ww listener) throws RemoteException {
        this.loadedListener = listener;
    }

    /** A later listener replaces an earlier one. */
    public void K1(oi listener) throws RemoteException {
        this.adListener = listener;
    }

    public ul b() throws RemoteException {
        return new ul(context, adUnitId, loadedListener, adListener);
    }
}
