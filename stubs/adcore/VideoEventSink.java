// Stand-in for the ads SDK's video renderer event sink.
package adcore;

public interface VideoEventSink {
    void onDecoderInitialized(String decoderName, long initializedMs, long durationMs);

    void onDecoderReleased(String decoderName);
}
