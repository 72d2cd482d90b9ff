// Stand-in for the ads SDK's main-thread utilities: the main-thread handler and the default user agent under its lock.
package com.google.android.gms.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

public class AdUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Object lock = new Object();
    public String userAgent;

    public static String getDefaultUserAgent() {
        return System.getProperty("http.agent", "");
    }
}
