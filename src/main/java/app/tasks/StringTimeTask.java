/*
 * Carries a decoder name with two millisecond values and forwards them to a decoder-initialized
 * callback: the listener of an EventDispatcher, a VideoEventListener held by an
 * app.webview.TaskDispatcher, a VideoEventSink held by a ListenerHolder, or an AudioEventSink
 * reached through an AudioRenderer. The constructor used sets taskType, which run() switches on.
 */
package app.tasks;

import com.google.android.gms.internal.ads.AudioRenderer;

import adcore.AudioEventSink;
import adcore.VideoEventSink;
import listeners.ListenerHolder;
import video.VideoEventListener;

public final class StringTimeTask implements Runnable {
    /**
     * 0 for the event dispatcher, 1 for the webview dispatcher, 2 for the holder and 3 for the
     * renderer; type 3 is handled by the default branch.
     */
    public final int taskType;
    public final Object target;
    public final String text;
    public final long startMs;
    public final long endMs;

    public StringTimeTask(app.webview.TaskDispatcher dispatcher, String text, long startMs, long endMs) {
        this.taskType = 1;
        this.target = dispatcher;
        this.text = text;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    public StringTimeTask(ListenerHolder holder, String text, long startMs, long endMs) {
        this.taskType = 2;
        this.target = holder;
        this.text = text;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    public StringTimeTask(AudioRenderer renderer, String text, long startMs, long endMs) {
        this.taskType = 3;
        this.target = renderer;
        this.text = text;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    public StringTimeTask(AudioEventListener.EventDispatcher eventDispatcher, String text, long startMs, long endMs) {
        this.taskType = 0;
        this.target = eventDispatcher;
        this.text = text;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public void run() {
        switch (this.taskType) {
            case 0:
                ((AudioEventListener.EventDispatcher) this.target).listener.onAudioDecoderInitialized(this.text, this.startMs, this.endMs);
                return;
            case 1:
                // The name, start and end values are passed through unchanged and in the same
                // order in every branch.
                app.webview.TaskDispatcher videoDispatcher = (app.webview.TaskDispatcher) this.target;
                String videoName = this.text;
                long videoStart = this.startMs;
                long videoEnd = this.endMs;
                ((VideoEventListener) videoDispatcher.payload).onVideoDecoderInitialized(videoName, videoStart, videoEnd);
                return;
            case 2:
                ListenerHolder holder = (ListenerHolder) this.target;
                String holderName = this.text;
                long holderStart = this.startMs;
                long holderEnd = this.endMs;
                VideoEventSink videoSink = (VideoEventSink) holder.payload;
                videoSink.onDecoderInitialized(holderName, holderStart, holderEnd);
                return;
            default:
                AudioRenderer renderer = (AudioRenderer) this.target;
                String audioName = this.text;
                long audioStart = this.startMs;
                long audioEnd = this.endMs;
                // The renderer's k is cast to AudioEventSink; any other type there throws
                // ClassCastException.
                AudioEventSink audioSink = (AudioEventSink) renderer.k;
                audioSink.onDecoderInitialized(audioName, audioStart, audioEnd);
                return;
        }
    }
}
