// Stand-in for the ads SDK's seek map: the duration and whether it can seek.
package adcore;

public interface DurationInfo {
    long getDuration();

    boolean isSeekable();
}
