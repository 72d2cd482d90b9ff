// Stand-in for the MoPub SDK's native ad view helper: an ad's view is a plain text view saying "Ad".
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdapterHelper {
    private final Context context;

    public AdapterHelper(Context context, int start, int interval) {
        this.context = context;
    }

    public View getAdView(View convertView, ViewGroup parent, NativeAd nativeAd, ViewBinder viewBinder) {
        TextView adView = new TextView(context);
        adView.setText("Ad");
        return adView;
    }
}
