// Stand-in for the ads SDK's stored settings (shrunk name f_2): its lock and the ad-identity flag and value.
package com.google.android.gms.ads.internal.util;

public class f_2 {
    public final Object a = new Object();
    public boolean w;
    public String x;

    public void b(boolean enabled) {
        synchronized (a) {
            w = enabled;
        }
    }

    public void c(String value) {
        synchronized (a) {
            x = value;
        }
    }

    public final Info info = new Info();

    public Info o() {
        return this.info;
    }

    public static class Info {
        public String e;
    }

    public void d() {
    }

    public void g() {
    }
}
