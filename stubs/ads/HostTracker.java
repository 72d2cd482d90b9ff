// Stand-in for the ads SDK's web view host tracker.
package ads;

public class HostTracker {
    public final WebViewHost host;

    public HostTracker(WebViewHost host) {
        this.host = host;
    }
}
