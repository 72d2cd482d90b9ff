// Stand-in for the ads SDK's internal pinger (shrunk name j0_2): its queue, default parameters and sender.
package com.google.android.gms.internal.ads;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import x5.zm;

public class j0_2 {
    public final BlockingQueue<m0_2> a = new LinkedBlockingQueue<>();
    public final LinkedHashMap<String, String> b = new LinkedHashMap<>();
    public String f;
    public final Set<String> g = new HashSet<>();

    /** The defaults merged with the given parameters. */
    public Map<String, String> a(Map<String, String> defaults, Map<String, String> params) {
        Map<String, String> merged = new LinkedHashMap<>(defaults);
        if (params != null) {
            merged.putAll(params);
        }
        return merged;
    }

    public void b(Map<String, String> params, zm report) {
    }
}
