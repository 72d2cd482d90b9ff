// Stand-in for the media extractor's transport stream reader: its section readers by PID.
package ads;

import android.util.SparseArray;

public class TsReader {
    public final SparseArray<SectionReaderAdapter> readers = new SparseArray<>();
    public int remainingPmtCount;
}
