// Stand-in for the ads SDK's ad listener adapter (shrunk name o4_2): hands an ad error to its receiver.
package com.google.android.gms.internal.ads;

public class o4_2 {
    public Receiver d;

    public interface Receiver {
        void o(zzbdd error);
    }
}
