// Stand-in for the ads SDK's native ad bridge: its remote listener.
package adcore;

public class NativeAdBridge {
    public Object listener;
}
