// Stand-in for Google Mobile Ads' AdRequest and its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    public final int httpTimeoutMillis;

    public AdRequest(Builder builder) {
        this.httpTimeoutMillis = builder.httpTimeoutMillis;
    }

    public static class Builder {
        private int httpTimeoutMillis;

        public Builder setHttpTimeoutMillis(int millis) {
            this.httpTimeoutMillis = millis;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
