// Stand-in for the ads SDK's web view host: its context, configuration and extras.
package ads;

public class WebViewHost {
    public final Object context;
    public final Object config;
    public final Object extras;

    public WebViewHost(Object context, Object config, Object extras) {
        this.context = context;
        this.config = config;
        this.extras = extras;
    }
}
