// Stand-in for the ads SDK's crash reporter: logs the reported error.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class CrashReporter {
    public static CrashReporter forContext(Object context, Object info) {
        return new CrashReporter();
    }

    public void report(Throwable error, String where) {
        Log.w("Ads", where, error);
    }
}
