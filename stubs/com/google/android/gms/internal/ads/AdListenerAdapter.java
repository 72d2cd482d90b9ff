// Stand-in for the ads SDK's ad listener adapter: hands an ad error to its receiver.
package com.google.android.gms.internal.ads;

public class AdListenerAdapter {
    public Receiver receiver;

    public interface Receiver {
        void onAdError(zzbdd error);
    }
}
