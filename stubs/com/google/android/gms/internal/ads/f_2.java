// Stand-in for the ads SDK's error logger (shrunk name f_2).
package com.google.android.gms.internal.ads;

import android.util.Log;

public class f_2 {
    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
