// Stand-in for Google Mobile Ads' internal ad loader builder: the native-ad listener, the ad listener, build.
package x5;

import android.content.Context;
import android.os.RemoteException;

public class AdLoaderBuilder {
    private final Context context;
    private final String adUnitId;
    private NativeAdLoadedListenerAdapter loadedListener;
    private AdListenerAdapter adListener;

    AdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void forNativeAd(NativeAdLoadedListenerAdapter listener) throws RemoteException {
        this.loadedListener = listener;
    }

    /** A later listener replaces an earlier one. */
    public void withAdListener(AdListenerAdapter listener) throws RemoteException {
        this.adListener = listener;
    }

    public AdLoaderDelegate build() throws RemoteException {
        return new AdLoaderDelegate(context, adUnitId, loadedListener, adListener);
    }
}
