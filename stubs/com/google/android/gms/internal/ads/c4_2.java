// Stand-in for the ads SDK's internal interstitial (shrunk name c4_2): its message listener.
package com.google.android.gms.internal.ads;

public class c4_2 {
    public Listener d;

    public interface Listener {
        void o(Object message);
    }
}
