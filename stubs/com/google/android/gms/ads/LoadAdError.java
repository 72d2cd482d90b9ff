// Stand-in for Google Mobile Ads' LoadAdError: why a load failed.
package com.google.android.gms.ads;

public class LoadAdError {
    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError: " + message;
    }
}
