// Stand-in for the ads SDK's JavaScript engine: its ad web view; runs its tasks on the main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JavascriptEngine {
    public final SdkWebView i = new SdkWebView();

    public JavascriptEngine(Context context, zzcgy versionInfo) {
    }

    public static void runOnMainThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
