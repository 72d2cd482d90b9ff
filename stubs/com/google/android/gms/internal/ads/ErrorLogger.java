// Stand-in for the ads SDK's error logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class ErrorLogger {
    public static void log(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
