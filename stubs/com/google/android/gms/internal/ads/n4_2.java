// Stand-in for the ads SDK's ad listener wrapper (shrunk name n4_2): the sink its errors go to.
package com.google.android.gms.internal.ads;

public class n4_2 {
    public c4_2.Listener d;
}
