// Stand-in for the ads SDK's internal tracker (adcore.Tracker, also named ads.Tracker).
package adcore;

public interface Tracker {
    void flush();

    default void addHandler(String path, Object handler) {
    }

    default void finish() {
    }
}
