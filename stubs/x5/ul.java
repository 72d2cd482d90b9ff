// Stand-in for Google Mobile Ads' internal ad loader (shrunk name x5.ul): b0 = load one native ad, answered on the main looper.
package x5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.MobileAds;

public class ul {
    private final Context context;
    private final String adUnitId;
    private final ww loadedListener;
    private final oi adListener;

    /** The fallback loader: it has no listeners, so its loads reach no one. */
    public ul(vl empty) {
        this(null, null, null, null);
    }

    ul(Context context, String adUnitId, ww loadedListener, oi adListener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.loadedListener = loadedListener;
        this.adListener = adListener;
    }

    public void b0(nl request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            v4.k_2 error = MobileAds.loadError(adUnitId);
            if (error != null) {
                if (adListener != null) {
                    adListener.a.c(error);
                }
            } else if (loadedListener != null) {
                loadedListener.a.a(new h5.b_2(context));
            }
        });
    }
}
