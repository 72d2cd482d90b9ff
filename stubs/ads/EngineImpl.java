// Stand-in for the ads SDK's engine wrapper: holds the host's context, inner engine, settings and tracker.
package ads;

public class EngineImpl implements Engine {
    public final Object context;
    public final Engine inner;
    public final Object config;
    public final Object extras;
    public final WebViewHost host;
    public final HostTracker tracker;

    public EngineImpl(Object context, Engine inner, Object config, Object extras, WebViewHost host, HostTracker tracker) {
        this.context = context;
        this.inner = inner;
        this.config = config;
        this.extras = extras;
        this.host = host;
        this.tracker = tracker;
    }
}
