// Stand-in for the media extractor's output sink.
package ads;

public class ExtractorSink {
}
