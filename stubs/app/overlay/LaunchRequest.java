// Stand-in for the ads SDK's overlay launch request: source, target and extras.
package app.overlay;

public class LaunchRequest {
    public final Object source;
    public final Object target;
    public final Object extras;

    public LaunchRequest(Object source, Object target, Object extras) {
        this.source = source;
        this.target = target;
        this.extras = extras;
    }
}
