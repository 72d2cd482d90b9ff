// Stand-in for the ads SDK's "/jsLoaded" handler: the factory, callback and engine.
package adcore;

import com.google.android.gms.internal.ads.JavascriptEngine;
import com.google.android.gms.internal.ads.SdkJavascriptFactory;

public class JsLoadedHandler {
    public final SdkJavascriptFactory factory;
    public final LoadCallback callback;
    public final JavascriptEngine engine;

    public JsLoadedHandler(SdkJavascriptFactory factory, LoadCallback callback, JavascriptEngine engine) {
        this.factory = factory;
        this.callback = callback;
        this.engine = engine;
    }
}
