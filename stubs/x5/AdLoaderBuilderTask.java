// Stand-in for Google Mobile Ads' internal task that creates an ad loader builder.
package x5;

import android.content.Context;

public class AdLoaderBuilderTask {
    private final String adUnitId;

    public AdLoaderBuilderTask(ClientApi clientApi, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public AdLoaderBuilder create(Context context, boolean remote) {
        return new AdLoaderBuilder(context, adUnitId);
    }
}
