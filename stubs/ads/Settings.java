// Stand-in for the ads SDK's settings.
package ads;

public class Settings {
    public static final Flag<Boolean> latencyLogging = new Flag<>(false);
}
