// Stand-in for Google Mobile Ads' internal AdListener adapter: holds the AdListener.
package x5;

import com.google.android.gms.ads.AdListener;

public class AdListenerAdapter {
    public final AdListener listener;

    public AdListenerAdapter(AdListener listener) {
        this.listener = listener;
    }
}
