// Stand-in for Google Mobile Ads' AdLoader (shrunk name v4.d_2): a = request mapper, b = context, c = the loader.
package v4;

import android.content.Context;

public class d_2 {
    public final x5.ui a;
    public final Context b;
    public final x5.ul c;

    public d_2(Context context, x5.ul loader, x5.ui mapper) {
        this.a = mapper;
        this.b = context;
        this.c = loader;
    }
}
