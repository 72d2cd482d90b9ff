// Stand-in for the ads SDK's init utilities (ads.Utils): tells an init callback that init finished.
package ads;

public final class Utils {
    public static void onInitialized(Runnable callback) {
        callback.run();
    }
}
