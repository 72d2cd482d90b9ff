// Stand-in for the player's video renderer event listener.
package video;

import androidx.media2.exoplayer.external.Format;

public interface VideoEventListener {
    void onVideoDecoderInitialized(String decoderName, long initializedMs, long durationMs);

    default void onVideoInputFormatChanged(Format format) {
    }
}
