// Stand-in for media2 ExoPlayer's TrackGroup: holds its formats.
package androidx.media2.exoplayer.external.source;

import androidx.media2.exoplayer.external.Format;

public final class TrackGroup {
    public final Format[] formats;

    public TrackGroup(Format... formats) {
        this.formats = formats;
    }
}
