// Stand-in for the ads SDK's "/requestReload" handler: the factory, engine and its holder.
package adcore;

import com.google.android.gms.internal.ads.JavascriptEngine;
import com.google.android.gms.internal.ads.SdkJavascriptFactory;

import support.MutableHolder;

public class ReloadRequestHandler {
    public final SdkJavascriptFactory factory;
    public final JavascriptEngine engine;
    public final MutableHolder holder;

    public ReloadRequestHandler(SdkJavascriptFactory factory, JavascriptEngine engine, MutableHolder holder) {
        this.factory = factory;
        this.engine = engine;
        this.holder = holder;
    }
}
