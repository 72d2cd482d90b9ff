// Stand-in for the MoPub SDK's entry point: initialization, and the switch tests use to make MoPub loads fail.
package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPub {
    /** Set by tests only: every MoPub load (interstitial, banner, native) then fails. */
    public static boolean failLoads = false;

    /** Initialization finishes at once; the listener hears it on the main looper. */
    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationFinished);
    }

    /** Whether a load for this unit id fails: an empty id, or loads switched to fail. */
    public static boolean loadFails(String adUnitId) {
        return failLoads || adUnitId == null || adUnitId.isEmpty();
    }
}
