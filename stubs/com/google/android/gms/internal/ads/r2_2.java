// Stand-in for the ads SDK's audio renderer (shrunk name r2_2): holds its event sink.
package com.google.android.gms.internal.ads;

public class r2_2 {
    public Object k;
}
