// Stand-in for the ads SDK's request cache: request JSON by request id with its time, trimmed to a size.
package signals;

import android.util.Pair;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestCache {
    public final Map<String, Pair<Long, String>> entries = new LinkedHashMap<>();
    public final int maxSize;

    public RequestCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public void trim() {
        Iterator<String> oldest = this.entries.keySet().iterator();
        while (this.entries.size() > this.maxSize) {
            oldest.next();
            oldest.remove();
        }
    }
}
