// Stand-in for the ads SDK's internal ping entry (shrunk name m0_2): its parameters, lock and report.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

import x5.zm;

public class m0_2 {
    public final Map<String, String> b = new LinkedHashMap<>();
    public final Object c = new Object();
    public zm report;

    public zm b() {
        return report;
    }

    public void c(String key, String value) {
        b.put(key, value);
    }
}
