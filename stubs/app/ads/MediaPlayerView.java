// Stand-in for the ads SDK's media player video view: its event sink, prepared callback and bitrate.
package app.ads;

import com.google.android.gms.internal.ads.p1_2;

import java.util.HashMap;
import java.util.Map;

public class MediaPlayerView {
    public static final Map<Integer, String> CODE_NAMES = new HashMap<>();
    public EventSink eventSink;
    public p1_2 preparedCallback;
    public Integer bitrate;

    public interface EventSink {
        void send(String event, Map<String, String> params);
    }
}
