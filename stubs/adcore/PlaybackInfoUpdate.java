// Stand-in for the ads SDK's playback info update: the new info, its acks and reasons.
package adcore;

public class PlaybackInfoUpdate {
    public PlaybackInfo playbackInfo;
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyChangeReason;
    public int playWhenReadyChangeReason;
}
