// Stand-in for the media extractor's programme map table reader of one PID.
package ads;

public class PmtReader {
    public final TsReader reader;
    public final int pid;

    public PmtReader(TsReader reader, int pid) {
        this.reader = reader;
        this.pid = pid;
    }
}
