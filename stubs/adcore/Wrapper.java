// Stand-in for the ads SDK's engine load wrapper: the factory, callback and engine.
package adcore;

import com.google.android.gms.internal.ads.JavascriptEngine;
import com.google.android.gms.internal.ads.SdkJavascriptFactory;

public class Wrapper {
    public final SdkJavascriptFactory factory;
    public final LoadCallback callback;
    public final JavascriptEngine engine;

    public Wrapper(SdkJavascriptFactory factory, LoadCallback callback, JavascriptEngine engine) {
        this.factory = factory;
        this.callback = callback;
        this.engine = engine;
    }
}
