// Stand-in for Google Mobile Ads' AdLoader: its request mapper, context and the loader that does the work.
package com.google.android.gms.ads;

import android.content.Context;

import x5.AdLoaderDelegate;
import x5.RequestMapper;

public class AdLoader {
    public final RequestMapper requestMapper;
    public final Context context;
    public final AdLoaderDelegate loader;

    public AdLoader(Context context, AdLoaderDelegate loader, RequestMapper mapper) {
        this.requestMapper = mapper;
        this.context = context;
        this.loader = loader;
    }
}
