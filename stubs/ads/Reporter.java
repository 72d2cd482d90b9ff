// Stand-in for the ads SDK's init reporter (ads.Reporter): its queued events, output and sent flag.
package ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Reporter {
    public final List<Map<String, String>> events = new ArrayList<>();
    public Output output;
    public boolean reported;

    public Map<String, String> newEvent() {
        return new HashMap<>();
    }

    public interface Output {
        void send(Map<String, String> event);
    }
}
