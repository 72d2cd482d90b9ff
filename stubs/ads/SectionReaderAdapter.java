// Stand-in for the media extractor's section reader wrapper.
package ads;

public class SectionReaderAdapter {
    public final PmtReader reader;

    public SectionReaderAdapter(PmtReader reader) {
        this.reader = reader;
    }
}
