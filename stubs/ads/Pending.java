// Stand-in for the ads SDK's pending ad (ads.Pending, also named app.ads.Pending): its listener and destroyed flag.
package ads;

public class Pending {
    public boolean destroyed;
    public Listener listener;
    public final android.util.SparseArray<adcore.Tracker> entries = new android.util.SparseArray<>();

    public interface Listener {
        void onReady(Pending pending);
    }
}
