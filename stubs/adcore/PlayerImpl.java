// Stand-in for the ads SDK's player: the state its playback-info updates read and set.
package adcore;

import java.util.ArrayList;
import java.util.List;

public class PlayerImpl {
    public PlaybackInfo playbackInfo;
    public int pendingOperationAcks;
    public boolean hasPendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int pendingPlayWhenReadyChangeReason;
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;
    public final List<MediaSourceHolder> mediaSourceHolders = new ArrayList<>();

    public long periodPositionToWindowPosition(Timeline timeline, PeriodId periodId, long positionUs) {
        // Returns positionUs unchanged in this stub; the player converts it to a window position
        // in milliseconds.
        return positionUs;
    }

    public void updatePlaybackInfo(PlaybackInfo playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean seekProcessed, boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs,
            int mediaItemTransitionReason) {
        this.playbackInfo = playbackInfo;
    }

    public static class MediaSourceHolder {
        public Timeline timeline;
    }
}
