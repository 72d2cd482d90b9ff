// Stand-in for the media SDK's progressive media period: holds the state its prepare step reads and sets.
package app.tasks2;

import androidx.media2.exoplayer.external.metadata.icy.IcyHeaders;
import androidx.media2.exoplayer.external.source.TrackGroupArray;

import media.MediaPeriodInfo;
import util.LoadState;

public class MediaPeriodHolder {
    public MediaPeriod.Listener callback;
    public int contentLength;
    public int dataType;
    public long durationUs;
    public boolean haveAudioVideoTracks;
    public IcyHeaders icyHeaders;
    public LoadState loadState;
    public MediaPeriodInfo periodInfo;
    public boolean prepared;
    public ResultHolder preparedState;
    public boolean released;
    public Object sourceListener;
    public Stream[] streams;
    public boolean streamsBuilt;
    public TrackId[] trackIds;

    public static class TrackId {
        public boolean isIcyTrack;
    }

    public static class ResultHolder {
        public final MediaPeriodInfo info;
        public final TrackGroupArray tracks;
        public final boolean[] audioVideoFlags;

        public ResultHolder(MediaPeriodInfo info, TrackGroupArray tracks, boolean[] audioVideoFlags) {
            this.info = info;
            this.tracks = tracks;
            this.audioVideoFlags = audioVideoFlags;
        }
    }
}
