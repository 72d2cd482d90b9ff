// Stand-in for the ads SDK's future combiner: runs a transform over all futures on an executor.
package com.google.android.gms.internal.ads;

import ads.AdFuture;

import java.util.List;
import java.util.function.Supplier;
import java.util.concurrent.Executor;

public class FutureCombiner {
    public final List<AdFuture> futures;

    public FutureCombiner(List<AdFuture> futures) {
        this.futures = futures;
    }

    public static FutureCombiner of(List<AdFuture> futures) {
        return new FutureCombiner(futures);
    }

    public AdFuture call(Supplier<Object> transform, Executor executor) {
        AdFuture result = new AdFuture(null);
        executor.execute(() -> result.value = transform.get());
        return result;
    }
}
