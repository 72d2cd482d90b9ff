// Stand-in for the ads SDK's audio renderer event sink.
package adcore;

public interface AudioEventSink {
    void onDecoderInitialized(String decoderName, long initializedMs, long durationMs);

    void onDecoderReleased(String decoderName);

    void onError(Exception error);
}
