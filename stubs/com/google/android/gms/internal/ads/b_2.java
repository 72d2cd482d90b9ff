// Stand-in for the ads SDK's internal media period and player host (shrunk name b_2).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

import ads.Player;

public class b_2 {
    public boolean A;
    public Object D;
    public long E;
    public boolean F;
    public int G;
    public int K;
    public SourceListener n;
    public boolean Q;
    public d1_2 q;
    public x5.j1_2 v;
    public Object w;
    public final List<Player> x = new ArrayList<>();

    public void k() {
    }

    public interface SourceListener {
        void f(long durationUs, boolean seekable, boolean unknownLength);
    }
}
