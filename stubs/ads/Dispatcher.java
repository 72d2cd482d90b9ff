// Stand-in for the ads SDK's message dispatcher (ads.Dispatcher, also named app.ads.Dispatcher).
package ads;

public interface Dispatcher {
    void dispatch(Object message);
}
