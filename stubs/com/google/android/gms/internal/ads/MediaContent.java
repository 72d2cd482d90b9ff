// Stand-in for the ads SDK's media content: keeps the options applied to it.
package com.google.android.gms.internal.ads;

public class MediaContent {
    public zzbiv options;
    public SdkWebView i;

    public void c4(zzbiv options) {
        this.options = options;
    }
}
