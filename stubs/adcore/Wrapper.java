// Stand-in for the ads SDK's engine load wrapper: the factory, callback and engine.
package adcore;

import com.google.android.gms.internal.ads.SdkJavascriptFactory;
import com.google.android.gms.internal.ads.t0_2;

public class Wrapper {
    public final SdkJavascriptFactory factory;
    public final LoadCallback callback;
    public final t0_2 engine;

    public Wrapper(SdkJavascriptFactory factory, LoadCallback callback, t0_2 engine) {
        this.factory = factory;
        this.callback = callback;
        this.engine = engine;
    }
}
