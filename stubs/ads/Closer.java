// Stand-in for the ads SDK's internal closer (ads.Closer).
package ads;

public interface Closer {
    void close();
}
