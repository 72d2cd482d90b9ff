// Stand-in for the ads SDK's internal starter (ads.Starter).
package ads;

public interface Starter {
    void start();
}
