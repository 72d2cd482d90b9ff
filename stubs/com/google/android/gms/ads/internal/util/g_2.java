// Stand-in for the ads SDK's main-thread utilities (shrunk name g_2): the main-thread handler.
package com.google.android.gms.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

public class g_2 {
    public static final Handler i = new Handler(Looper.getMainLooper());
    public final Object d = new Object();
    public String e;

    public static String J() {
        return System.getProperty("http.agent", "");
    }
}
