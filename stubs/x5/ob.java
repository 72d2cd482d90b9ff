// Stand-in for the ads SDK's internal extractor output (shrunk name x5.ob).
package x5;

public interface ob {
    void e(yb seekMap, Object extra);
}
