// Stand-in for the media extractor's section payload reader.
package ads;

import media.ParsableBytes;

public interface SectionReader {
    void consume(ParsableBytes buffer);

    void init(TimeAdjuster adjuster, ExtractorSink sink, TrackIdSource ids);
}
