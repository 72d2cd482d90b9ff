// Stand-in for the ads SDK's "/jsLoaded" handler: the factory, callback and engine.
package adcore;

import com.google.android.gms.internal.ads.SdkJavascriptFactory;
import com.google.android.gms.internal.ads.t0_2;

public class JsLoadedHandler {
    public final SdkJavascriptFactory factory;
    public final LoadCallback callback;
    public final t0_2 engine;

    public JsLoadedHandler(SdkJavascriptFactory factory, LoadCallback callback, t0_2 engine) {
        this.factory = factory;
        this.callback = callback;
        this.engine = engine;
    }
}
