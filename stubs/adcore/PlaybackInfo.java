// Stand-in for the ads SDK's playback info: timeline, period and positions.
package adcore;

public class PlaybackInfo {
    public final Timeline timeline;
    public final PeriodId periodId;
    public final long positionUs;
    public final long requestedPositionUs;

    public PlaybackInfo(Timeline timeline, PeriodId periodId, long positionUs, long requestedPositionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.requestedPositionUs = requestedPositionUs;
    }
}
