// Stand-in for the ads SDK's internal extractor media period: the state its prepare step reads and sets.
package x5;

import android.util.SparseArray;

import com.google.android.gms.internal.ads.zzank;

public class ExtractorMediaPeriod {
    public TrackGroupArray tracks;
    public long durationUs;
    public boolean[] trackEnabledStates;
    public boolean[] trackIsAudioVideoFlags;
    public boolean haveAudioVideoTracks;
    public boolean released;
    public MediaSourceListener sourceListener;
    public final ConditionVariable loadCondition = new ConditionVariable();
    public final SparseArray<SampleQueue> sampleQueues = new SparseArray<>();
    public Callback callback;
    public SeekMap seekMap;
    public boolean tracksBuilt;
    public boolean prepared;

    public static class ConditionVariable {
        public boolean open;
    }

    public static class SampleQueue {
        public zzank format;

        public zzank getUpstreamFormat() {
            return format;
        }
    }

    public interface Callback {
        void onPrepared(ExtractorMediaPeriod period);
    }

    public interface SeekMap {
        long getDurationUs();

        boolean isSeekable();
    }
}
