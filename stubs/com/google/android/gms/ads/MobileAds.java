// Stand-in for Google Mobile Ads' MobileAds: the SDK initialization entry, and the test switch that makes every AdMob load fail.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Set only by tests: while true every AdMob load answers failure, as without network. */
    public static boolean failLoads;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /** The error a load of this unit id answers, or null when it succeeds. */
    public static LoadAdError loadError(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError("Empty ad unit id");
        }
        return failLoads ? new LoadAdError("Network error") : null;
    }
}
