// Stand-in for the ads SDK's crash reporter (shrunk name e1_2): logs the reported error.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class e1_2 {
    public static e1_2 d(Object context, Object info) {
        return new e1_2();
    }

    public void a(Throwable error, String where) {
        Log.w("Ads", where, error);
    }
}
