// Stand-in for Google Mobile Ads' internal native-ad-loaded listener adapter: holds the OnNativeAdLoadedListener.
package x5;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdLoadedListenerAdapter {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdLoadedListenerAdapter(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
