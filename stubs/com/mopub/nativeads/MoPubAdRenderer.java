// Stand-in for the MoPub SDK's native ad renderer type, the common type of the renderers MoPubNative takes.
package com.mopub.nativeads;

public interface MoPubAdRenderer {
}
