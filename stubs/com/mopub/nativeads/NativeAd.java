// Stand-in for the MoPub SDK's loaded native ad; AdapterHelper makes its view.
package com.mopub.nativeads;

public class NativeAd {
    NativeAd() {
    }
}
