// Stand-in for the ads SDK's ad listener wrapper: the sink its errors go to.
package com.google.android.gms.internal.ads;

public class AdListenerWrapper {
    public c4_2.Listener listener;
}
