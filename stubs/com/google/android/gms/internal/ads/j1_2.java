// Stand-in for the ads SDK's runtime stats holder (shrunk name j1_2): its context and version info.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.util.f_2;

public class j1_2 {
    public Object e;
    public Object f;
    public final f_2 settings = new f_2();

    public f_2 f() {
        return this.settings;
    }

    public void e(Throwable error, String where) {
        e1_2.d(this.e, this.f).a(error, where);
    }
}
