// Stand-in for Google Mobile Ads' internal ad loader: loadAd loads one native ad, answered on the main looper.
package x5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoaderDelegate {
    private final Context context;
    private final String adUnitId;
    private final NativeAdLoadedListenerAdapter loadedListener;
    private final AdListenerAdapter adListener;

    /** The fallback loader: it has no listeners, so its loads reach no one. */
    public AdLoaderDelegate(EmptyAdLoader empty) {
        this(null, null, null, null);
    }

    AdLoaderDelegate(Context context, String adUnitId, NativeAdLoadedListenerAdapter loadedListener, AdListenerAdapter adListener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.loadedListener = loadedListener;
        this.adListener = adListener;
    }

    public void loadAd(AdRequestData request) throws RemoteException {
        // No request is sent here, unlike the real loader; success or failure rests only on
        // MobileAds.loadError for the ad unit.
        new Handler(Looper.getMainLooper()).post(() -> {
            LoadAdError error = MobileAds.loadError(adUnitId);
            if (error != null) {
                if (adListener != null) {
                    adListener.listener.onAdFailedToLoad(error);
                }
            } else if (loadedListener != null) {
                loadedListener.listener.onNativeAdLoaded(new NativeAd(context));
            }
        });
    }
}
