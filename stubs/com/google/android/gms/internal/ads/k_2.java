// Stand-in for the ads SDK's internal visibility monitor (shrunk name k_2): its lock, flags and observers.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

import x5.vd;

public class k_2 {
    public final Object k = new Object();
    public boolean l;
    public boolean m;
    public final List<vd> n = new ArrayList<>();
}
