// Stand-in for the ads SDK's show call (ads.Shower): holds its failure and timeout.
package ads;

public class Shower {
    public ShowException failure;
    public boolean timedOut;

    public void fail(ShowException failure) {
        this.failure = failure;
    }
}
