// Stand-in for the ads SDK's gmsg handler adapter: the engine and the handler it adapts.
package adcore;

import com.google.android.gms.internal.ads.t0_2;

public class GmsgHandlerAdapter {
    public final t0_2 engine;
    public final Object handler;

    public GmsgHandlerAdapter(t0_2 engine, JsLoadedHandler handler) {
        this.engine = engine;
        this.handler = handler;
    }

    public GmsgHandlerAdapter(t0_2 engine, ReloadRequestHandler handler) {
        this.engine = engine;
        this.handler = handler;
    }
}
