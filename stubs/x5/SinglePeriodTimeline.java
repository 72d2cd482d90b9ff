// Stand-in for the ads SDK's internal single-period timeline: holds its duration.
package x5;

public class SinglePeriodTimeline {
    public final long durationUs;

    public SinglePeriodTimeline(long durationUs) {
        this.durationUs = durationUs;
    }
}
