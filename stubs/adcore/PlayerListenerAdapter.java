// Stand-in for the ads SDK's player listener adapter: a weak reference to its JavaScript bridge.
package adcore;

import java.lang.ref.WeakReference;

public class PlayerListenerAdapter implements AudioMetadataListener, VideoMetadataListener {
    public final WeakReference<JsBridge> eventTargetRef;

    public PlayerListenerAdapter(JsBridge bridge) {
        this.eventTargetRef = new WeakReference<>(bridge);
    }
}
