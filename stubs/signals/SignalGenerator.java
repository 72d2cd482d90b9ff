// Stand-in for the ads SDK's signal generator: its request cache and the reports it made.
package signals;

import java.util.ArrayList;
import java.util.List;

public class SignalGenerator {
    public final RequestCache requestCache;
    public final List<String> reports = new ArrayList<>();

    public SignalGenerator(RequestCache requestCache) {
        this.requestCache = requestCache;
    }

    public static void report(SignalGenerator generator, String action, String key, String value) {
        generator.reports.add(action + " " + key + "=" + value);
    }
}
