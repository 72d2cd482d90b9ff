// Stand-in for the ads SDK's runtime stats holder: its context and version info.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.util.f_2;

public class RuntimeStats {
    public Object context;
    public Object versionInfo;
    public final f_2 settings = new f_2();

    public f_2 getSettings() {
        return this.settings;
    }

    public void reportError(Throwable error, String where) {
        CrashReporter.forContext(this.context, this.versionInfo).report(error, where);
    }
}
