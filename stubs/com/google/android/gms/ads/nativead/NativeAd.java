// Stand-in for Google Mobile Ads' NativeAd: a loaded native ad, shown as a plain view saying "Ad".
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAd {
    public final View view;

    public NativeAd(Context context) {
        TextView text = new TextView(context);
        text.setText("Ad");
        this.view = text;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
