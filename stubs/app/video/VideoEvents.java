// Stand-in for the ads SDK's video events listener and its notifier.
package app.video;

import android.view.Surface;

public interface VideoEvents {
    void onSurface(Surface surface);

    class Notifier {
        public VideoEvents listener;
    }
}
