// Stand-in for the ads SDK's audio renderer: holds its event sink.
package com.google.android.gms.internal.ads;

public class AudioRenderer {
    public Object k;
}
