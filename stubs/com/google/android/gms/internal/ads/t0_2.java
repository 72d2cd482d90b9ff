// Stand-in for the ads SDK's JavaScript engine (shrunk name t0_2): its ad web view; runs its tasks on the main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class t0_2 {
    public final u1_2 i = new u1_2();

    public t0_2(Context context, zzcgy versionInfo) {
    }

    public static void d(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
