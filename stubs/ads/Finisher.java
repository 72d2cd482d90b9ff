// Stand-in for the ads SDK's internal finisher (ads.Finisher).
package ads;

public interface Finisher {
    void finish();
}
