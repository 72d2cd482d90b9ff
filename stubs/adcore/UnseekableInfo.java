// Stand-in for the ads SDK's unseekable seek map: a duration that cannot be sought.
package adcore;

public class UnseekableInfo implements DurationInfo {
    public final long durationUs;
    public final int startPosition;

    public UnseekableInfo(long durationUs, int startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }

    @Override
    public long getDuration() {
        return this.durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
