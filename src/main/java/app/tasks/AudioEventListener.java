/*
 * Declares callbacks for audio decoder, format, session and underrun events, plus a dispatcher
 * that delivers them through a handler. The dispatcher requires a non-null handler only when a
 * listener is given; with no listener, both of its fields stay null.
 */
package app.tasks;

import android.os.Handler;

import androidx.media2.exoplayer.external.Format;

import java.util.Objects;

import decoder.DecoderCounters;

public interface AudioEventListener {
    void onAudioDecoderInitialized(String decoderName, long startMs, long endMs);

    void onAudioDisabled(DecoderCounters counters);

    void onAudioEnabled(DecoderCounters counters);

    void onAudioInputFormatChanged(Format format);

    void onAudioSessionId(int audioSessionId);

    void onAudioSinkUnderrun(int bufferSize, long rangeMs, long intervalMs);

    final class EventDispatcher {
        public final Handler handler;
        public final AudioEventListener listener;

        public EventDispatcher(Handler handler, AudioEventListener listener) {
            Handler eventHandler;
            if (listener != null) {
                eventHandler = Objects.requireNonNull(handler);
            } else {
                eventHandler = null;
            }
            this.handler = eventHandler;
            this.listener = listener;
        }

        /**
         * The listener check follows the lock. The posted task, which calls onAudioEnabled, is
         * created only when a listener exists, so a null handler is never touched.
         */
        public void notifyAudioEnabled(DecoderCounters counters) {
            // waits for any update holding the counters' lock
            synchronized (counters) {
            }
            if (this.listener != null) {
                this.handler.post(new DispatchTask(this, counters));
            }
        }
    }
}
