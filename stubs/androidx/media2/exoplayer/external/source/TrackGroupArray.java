// Stand-in for media2 ExoPlayer's TrackGroupArray: holds its groups.
package androidx.media2.exoplayer.external.source;

public final class TrackGroupArray {
    public final TrackGroup[] groups;

    public TrackGroupArray(TrackGroup... groups) {
        this.groups = groups;
    }
}
