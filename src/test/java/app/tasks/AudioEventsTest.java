/*
 * Checks how AudioEventListener.EventDispatcher and the RangeTask and StringTimeTask runnables
 * route calls to listeners, using Robolectric's main looper. One Recorder implements all four
 * listener interfaces and appends a tagged string, or the passed object itself, to a single list.
 * Each test then compares that list with the expected sequence. The dispatcher delivers only after
 * the main looper is idled, while the task runnables are run directly and checked at once.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import androidx.media2.exoplayer.external.Format;

import com.google.android.gms.internal.ads.AudioRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import adcore.AudioEventSink;
import adcore.VideoEventSink;
import decoder.DecoderCounters;
import listeners.ListenerHolder;
import video.VideoEventListener;

@RunWith(RobolectricTestRunner.class)
public class AudioEventsTest {
    /** Writes each call it gets into calls. */
    static class Recorder implements AudioEventListener, VideoEventListener, AudioEventSink, VideoEventSink {
        /**
         * Calls are kept in arrival order. The string prefix names the callback that fired, so
         * audio, video and sink decoder callbacks with equal arguments stay apart:
         * onDecoderInitialized("h", 5, 6) records "sink h 5 6".
         */
        final List<Object> calls = new ArrayList<>();

        public void onAudioDecoderInitialized(String name, long startMs, long endMs) {
            calls.add("audio " + name + " " + startMs + " " + endMs);
        }

        /**
         * Disabled and enabled both record the bare counters object, so a test tells them apart
         * only by which notification it triggered.
         */
        public void onAudioDisabled(DecoderCounters counters) {
            calls.add(counters);
        }

        public void onAudioEnabled(DecoderCounters counters) {
            calls.add(counters);
        }

        public void onAudioInputFormatChanged(Format format) {
            calls.add(format);
        }

        public void onAudioSessionId(int id) {
            calls.add("session " + id);
        }

        public void onAudioSinkUnderrun(int bufferSize, long rangeMs, long intervalMs) {
            calls.add("underrun " + bufferSize + " " + rangeMs + " " + intervalMs);
        }

        public void onVideoDecoderInitialized(String name, long startMs, long endMs) {
            calls.add("video " + name + " " + startMs + " " + endMs);
        }

        public void onVideoInputFormatChanged(Format format) {
            calls.add(format);
        }

        public void onDecoderInitialized(String name, long startMs, long endMs) {
            calls.add("sink " + name + " " + startMs + " " + endMs);
        }

        public void onDecoderReleased(String name) {
            calls.add("released " + name);
        }

        public void onError(Exception error) {
            calls.add(error);
        }
    }

    /**
     * JUnit makes a new instance for each test method, so every test starts with an empty
     * recorder. Work posted to this main-looper handler runs only when the test idles the shadow
     * looper.
     */
    private final Recorder recorder = new Recorder();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Test
    public void dispatcherPostsAudioEnabledToItsListener() {
        AudioEventListener.EventDispatcher dispatcher = new AudioEventListener.EventDispatcher(handler, recorder);
        DecoderCounters counters = new DecoderCounters();
        dispatcher.notifyAudioEnabled(counters);
        // The list is still empty right after notifying, which shows the dispatcher posts the call
        // rather than making it on the spot.
        assertTrue(recorder.calls.isEmpty());
        // idle() runs every message already due on the main looper, which delivers the posted
        // notification.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(counters), recorder.calls);
    }

    @Test
    public void dispatcherNeedsAHandlerOnlyWithAListener() {
        // With neither handler nor listener, the dispatcher keeps no handler, and notifying must
        // not throw.
        AudioEventListener.EventDispatcher silent = new AudioEventListener.EventDispatcher(null, null);
        assertNull(silent.handler);
        silent.notifyAudioEnabled(new DecoderCounters());
        // A handler given without a listener is not kept either.
        AudioEventListener.EventDispatcher unused = new AudioEventListener.EventDispatcher(handler, null);
        assertNull(unused.handler);
        try {
            // A listener without a handler must be refused with NullPointerException. Reaching the
            // next line fails the test.
            new AudioEventListener.EventDispatcher(null, recorder);
            throw new AssertionError("a listener without a handler was accepted");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void rangeTaskReportsTheUnderrun() {
        // There is no looper idling here, so the underrun must already be recorded when run()
        // returns.
        new RangeTask(new AudioEventListener.EventDispatcher(handler, recorder), 4096, 25L, 1000L).run();
        assertEquals(List.of("underrun 4096 25 1000"), recorder.calls);
    }

    @Test
    public void stringTimeTaskTellsTheDecoderOfEachKind() {
        // StringTimeTask picks the callback by target type. The audio dispatcher gets
        // onAudioDecoderInitialized, the webview TaskDispatcher gets onVideoDecoderInitialized,
        // and the ListenerHolder payload and the renderer's k both get onDecoderInitialized.
        new StringTimeTask(new AudioEventListener.EventDispatcher(handler, recorder), "a", 1L, 2L).run();
        // Recorder implements several listener interfaces, so the cast fixes which type the
        // TaskDispatcher constructor receives.
        new StringTimeTask(new app.webview.TaskDispatcher(handler, (VideoEventListener) recorder), "v", 3L, 4L).run();
        ListenerHolder holder = new ListenerHolder();
        holder.payload = recorder;
        new StringTimeTask(holder, "h", 5L, 6L).run();
        AudioRenderer renderer = new AudioRenderer();
        renderer.k = recorder;
        new StringTimeTask(renderer, "r", 7L, 8L).run();
        // The order matches the order of the runs because each one delivers synchronously.
        assertEquals(List.of("audio a 1 2", "video v 3 4", "sink h 5 6", "sink r 7 8"), recorder.calls);
    }
}
