// Stand-in for the ads SDK's component wrapper (app.ads.Wrapper, also named ads.Wrapper): holds its delegate.
package app.ads;

public class Wrapper {
    public Object delegate;
    public boolean started;

    public void start() {
        this.started = true;
    }
}
