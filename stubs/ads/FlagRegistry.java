// Stand-in for the ads SDK's registry of signal flags.
package ads;

public class FlagRegistry {
    public static final Flag<Boolean> queryInfoEnabled = new Flag<>(true);
    public static final Flag<Boolean> cacheRequests = new Flag<>(true);
}
