// Stand-in for Google Mobile Ads' internal "create ad loader builder" task (shrunk name x5.dj): d gives the x5.wj builder.
package x5;

import android.content.Context;

public class dj {
    private final String adUnitId;

    public dj(ej clientApi, Context context, String adUnitId, ou adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new wj(context, adUnitId);
    }
}
