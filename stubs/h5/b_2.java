// Stand-in for Google Mobile Ads' NativeAd (shrunk name h5.b_2): a loaded native ad, shown as a plain view saying "Ad".
package h5;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class b_2 {
    public final View view;

    public b_2(Context context) {
        TextView text = new TextView(context);
        text.setText("Ad");
        this.view = text;
    }

    /** The native-ad-loaded listener (OnNativeAdLoadedListener). */
    public interface b_3 {
        void a(b_2 nativeAd);
    }
}
