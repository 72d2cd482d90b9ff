// Stand-in for the media extractor's section payload reader.
package ads;

import media.ParsableBytes;

public interface SectionReader {
    void parseBoxes(ParsableBytes buffer);

    void onAdEvent(TimeAdjuster adjuster, ExtractorSink sink, TrackIdSource ids);
}
