// Stand-in for the ads SDK's future combiner (shrunk name a8_2): runs a transform over all futures on an executor.
package com.google.android.gms.internal.ads;

import ads.AdFuture;

import java.util.List;
import java.util.function.Supplier;
import java.util.concurrent.Executor;

public class a8_2 {
    public final List<AdFuture> futures;

    public a8_2(List<AdFuture> futures) {
        this.futures = futures;
    }

    public static a8_2 B(List<AdFuture> futures) {
        return new a8_2(futures);
    }

    public AdFuture c(Supplier<Object> transform, Executor executor) {
        AdFuture result = new AdFuture(null);
        executor.execute(() -> result.value = transform.get());
        return result;
    }
}
