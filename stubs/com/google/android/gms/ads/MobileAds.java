// Stand-in for Google Mobile Ads' MobileAds: the SDK initialization entry, and the test switch that makes every AdMob load fail.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    /** Set only by tests: while true every AdMob load answers failure, as without network. */
    public static boolean failLoads;

    public static void initialize(Context context, z4.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new z4.b_2()));
    }

    /** The error a load of this unit id answers, or null when it succeeds. */
    public static v4.k_2 loadError(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new v4.k_2("Empty ad unit id");
        }
        return failLoads ? new v4.k_2("Network error") : null;
    }
}
