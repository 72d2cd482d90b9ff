// Stand-in for the ads SDK's settable future: set, failed or cancelled once.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class SettableFuture extends CompletableFuture<Object> {
    public void a(String value) {
        complete(value);
    }

    public void d(Exception error) {
        completeExceptionally(error);
    }
}
