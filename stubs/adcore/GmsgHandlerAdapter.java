// Stand-in for the ads SDK's gmsg handler adapter: the engine and the handler it adapts.
package adcore;

import com.google.android.gms.internal.ads.JavascriptEngine;

public class GmsgHandlerAdapter {
    public final JavascriptEngine engine;
    public final Object handler;

    public GmsgHandlerAdapter(JavascriptEngine engine, JsLoadedHandler handler) {
        this.engine = engine;
        this.handler = handler;
    }

    public GmsgHandlerAdapter(JavascriptEngine engine, ReloadRequestHandler handler) {
        this.engine = engine;
        this.handler = handler;
    }
}
