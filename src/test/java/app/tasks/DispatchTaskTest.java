/*
 * Drives DispatchTask, whose run() takes one target and one argument and does the action tied to
 * the target's type. The cases covered are loading HTML into an engine, passing a count to a
 * callback, applying player playback-info updates, taking a source's duration, emitting metadata
 * events, building the SDK javascript loader, and running work through a remote runner. Subclasses
 * and small builders record what each run changed. The static metadata flag is reset after every
 * test, and two helpers read the main looper's message queue by reflection to find the tasks a run
 * posted.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.b_2;
import com.google.android.gms.internal.ads.CounterSource;
import com.google.android.gms.internal.ads.JavascriptEngine;
import com.google.android.gms.internal.ads.SdkJavascriptFactory;
import com.google.android.gms.internal.ads.zzank;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adcore.AudioListenerHolder;
import adcore.CompositeTimeline;
import adcore.DurationInfo;
import adcore.JsBridge;
import adcore.LoadCallback;
import adcore.PeriodId;
import adcore.PlaybackInfo;
import adcore.PlaybackInfoUpdate;
import adcore.PlayerImpl;
import adcore.PlayerListenerAdapter;
import adcore.RemoteRunner;
import adcore.Timeline;
import adcore.UnseekableInfo;
import adcore.WebViewLoadTask;
import app.ads.FlagKeys;
import app.runner.TaskDispatcher;
import listeners.ListenerHolder;
import wrapper.ObjectWrapperImpl;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    /**
     * Equals Long.MIN_VALUE + 1. The tests expect this value wherever no position or duration was
     * passed on.
     */
    private static final long UNSET = -9223372036854775807L;

    @After
    public void flagOff() {
        // The flag is static, so switching it off after each test keeps one test's setting out of
        // the next.
        FlagKeys.METADATA_EVENTS_ENABLED.value = false;
    }

    @Test
    public void runsTheTaskOfItsKind() {
        JavascriptEngine engine = new JavascriptEngine(null, null);
        // An engine target with a string argument records exactly that string in engine.i.loaded.
        new DispatchTask(engine, "<p>ad</p>").run();
        assertEquals(List.of("<p>ad</p>"), engine.i.loaded);
        CounterSource counter = new CounterSource();
        counter.count = 3;
        int[] count = {0};
        // A CounterSource target passes its count to the callback argument: a count of 3 comes
        // back as 3.
        new DispatchTask(counter, value -> count[0] = value).run();
        assertEquals(3, count[0]);
    }

    /** Keeps what each applied update reported; its periods start 1000 us into their window. */
    static class Player extends PlayerImpl {
        int updates;
        boolean reported;
        long positionUs;

        /**
         * The fixed offset makes window positions easy to predict: a period position of 500
         * reports 1500.
         */
        @Override
        public long periodPositionToWindowPosition(Timeline timeline, PeriodId periodId, long positionUs) {
            return positionUs + 1000L;
        }

        @Override
        public void updatePlaybackInfo(PlaybackInfo info, int timelineReason, int playReason, boolean seek,
                boolean discontinuity, int reason, long positionUs, int transitionReason) {
            // The super call keeps the base class applying the update. The fields after it record
            // only what this update reported.
            super.updatePlaybackInfo(info, timelineReason, playReason, seek, discontinuity, reason, positionUs, transitionReason);
            this.updates++;
            this.reported = discontinuity;
            this.positionUs = positionUs;
        }
    }

    /**
     * discontinuityReason is 4 when the update carries a discontinuity and 9 otherwise. The test
     * can then see which update's reason the player kept.
     */
    private static void apply(Player player, PlaybackInfo info, int acks, boolean discontinuity) {
        PlaybackInfoUpdate update = new PlaybackInfoUpdate();
        update.playbackInfo = info;
        update.operationAcks = acks;
        update.positionDiscontinuity = discontinuity;
        update.discontinuityReason = discontinuity ? 4 : 9;
        new DispatchTask(player, update).run();
    }

    @Test
    public void playbackInfoIsAppliedOnlyOnceEveryOperationIsAcknowledged() {
        PeriodId period = new PeriodId();
        Player player = new Player();
        player.playbackInfo = new PlaybackInfo(new Timeline(1), period, 100L, 100L);
        player.pendingOperationAcks = 2;
        PlaybackInfo next = new PlaybackInfo(new Timeline(0), period, 0L, 100L);
        // Two acknowledgements are pending and this update brings one. Nothing is applied yet, but
        // the discontinuity it carried is remembered.
        apply(player, next, 1, true);
        assertEquals(0, player.updates);
        assertTrue(player.hasPendingDiscontinuity);
        // This second acknowledgement brings the pending count to zero, so the update is applied
        // once. The kept reason is 4 from the first update, even though this one carried no
        // discontinuity (reason 9).
        apply(player, next, 1, false);
        assertEquals(1, player.updates);
        assertSame(next, player.playbackInfo);
        assertEquals(4, player.pendingDiscontinuityReason);
        assertFalse(player.hasPendingDiscontinuity);
        assertEquals(-1, player.maskingWindowIndex);
        // same period, and the requested position is where the player was
        assertFalse(player.reported);
        // Because nothing was reported, the position passed to updatePlaybackInfo is UNSET rather
        // than a window position.
        assertEquals(UNSET, player.positionUs);
    }

    @Test
    public void discontinuityIsReportedOnlyWhenPeriodOrPositionChanged() {
        Player player = new Player();
        player.playbackInfo = new PlaybackInfo(new Timeline(0), new PeriodId(), 0L, 0L);
        PlayerImpl.MediaSourceHolder holder = new PlayerImpl.MediaSourceHolder();
        // A registered holder lets the run hand it the composite timeline's child, which is
        // checked below.
        player.mediaSourceHolders.add(holder);
        Timeline child = new Timeline(1);
        PlaybackInfo moved = new PlaybackInfo(new CompositeTimeline(child), new PeriodId(), 0L, 500L);
        // The new PeriodId differs from the current one, so the flagged discontinuity is reported.
        // Position 500 becomes 1500 through the override.
        apply(player, moved, 0, true);
        assertTrue(player.reported);
        // a content period's position is reported in its window
        assertEquals(1500L, player.positionUs);
        assertSame(child, holder.timeline);
        assertEquals(0, player.maskingWindowIndex);
        // The position moves from 500 to 800, but the update carries no discontinuity, so nothing
        // is reported. Reporting needs both the flag and a changed period or position.
        apply(player, new PlaybackInfo(moved.timeline, moved.periodId, 0L, 800L), 0, false);
        assertFalse(player.reported);
        assertEquals(UNSET, player.positionUs);
        // The flag plus a move from 800 to 900 is reported as window position 1900.
        apply(player, new PlaybackInfo(moved.timeline, moved.periodId, 0L, 900L), 0, true);
        assertTrue(player.reported);
        assertEquals(1900L, player.positionUs);
    }

    /** Counts how often preparing is finished. */
    static class Source extends b_2 {
        int prepared;
        final List<String> told = new ArrayList<>();

        Source() {
            // n records each call as "duration seekable unknown", for example UNSET + " true
            // true".
            this.n = (durationUs, seekable, unknown) -> told.add(durationUs + " " + seekable + " " + unknown);
        }

        @Override
        public void k() {
            prepared++;
        }
    }

    /**
     * Builds a DurationInfo with the given duration that always reports itself seekable.
     */
    private static DurationInfo seekable(long durationUs) {
        return new DurationInfo() {
            public long getDuration() {
                return durationUs;
            }

            public boolean isSeekable() {
                return true;
            }
        };
    }

    @Test
    public void lengthIsUnknownOnlyWithoutLengthAndDuration() {
        Source source = new Source();
        // First case: K is -1 and the duration is UNSET, which is the only pairing the test name
        // treats as unknown length.
        source.K = -1;
        DurationInfo unset = seekable(UNSET);
        new DispatchTask(source, unset).run();
        assertSame(unset, source.D);
        assertTrue(source.F);
        assertEquals(7, source.G);
        assertEquals(List.of(UNSET + " true true"), source.told);
        assertEquals(1, source.prepared);
        // A known duration of 5000 clears F, sets G to 1 and stores the duration in E.
        new DispatchTask(source, seekable(5000L)).run();
        assertFalse(source.F);
        assertEquals(1, source.G);
        assertEquals(5000L, source.E);
        // With K set to 10 and w and A set, an UNSET duration no longer sets F. D is replaced by
        // an UnseekableInfo instead of the passed info.
        source.K = 10;
        source.w = new Object();
        source.A = true;
        new DispatchTask(source, unset).run();
        assertFalse(source.F);
        assertFalse(((UnseekableInfo) source.D).isSeekable());
        assertEquals(UNSET, ((UnseekableInfo) source.D).getDuration());
        // Only two of the three runs reach k.
        assertEquals(2, source.prepared);
    }

    @Test
    public void metadataEventsOnlyWithTheFlagOnAndTheBridgeAlive() {
        JsBridge bridge = new JsBridge();
        ListenerHolder video = new ListenerHolder();
        video.payload = new PlayerListenerAdapter(bridge);
        zzank format = new zzank();
        // The run joins r and s as "r x s" into resolution, so 1280 and 720 give "1280x720". m
        // becomes videoMime or audioMime depending on the holder.
        format.r = 1280;
        format.s = 720;
        format.m = "video/avc";
        // While the flag is off, no event reaches the bridge.
        new DispatchTask(video, format).run();
        assertNull(bridge.lastEvent);
        FlagKeys.METADATA_EVENTS_ENABLED.value = true;
        new DispatchTask(video, format).run();
        assertEquals("onMetadataEvent", bridge.lastEvent);
        assertEquals("1280x720", bridge.lastData.get("resolution"));
        assertEquals("video/avc", bridge.lastData.get("videoMime"));
        AudioListenerHolder audio = new AudioListenerHolder();
        audio.listener = new PlayerListenerAdapter(bridge);
        format.m = "audio/mp4a-latm";
        new DispatchTask(audio, format).run();
        assertEquals("audio/mp4a-latm", bridge.lastData.get("audioMime"));
        // A null format must be handled by both holder kinds without throwing.
        new DispatchTask(audio, (zzank) null).run();
        new DispatchTask(video, (zzank) null).run();
        // Adapters built with a null bridge must also run without throwing.
        audio.listener = new PlayerListenerAdapter(null);
        video.payload = audio.listener;
        new DispatchTask(audio, format).run();
        new DispatchTask(video, format).run();
    }

    /**
     * Walks the main looper's MessageQueue through its private mMessages head and each message's
     * next link, and collects the callbacks in queue order. This depends on Android's internal
     * field names.
     */
    private static List<Runnable> queued() {
        List<Runnable> tasks = new ArrayList<>();
        Object message = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        for (; message != null; message = ReflectionHelpers.getField(message, "next")) {
            tasks.add(((Message) message).getCallback());
        }
        return tasks;
    }

    private static Runnable load(String source, LoadCallback callback) {
        // Idling a full minute first runs any delayed message left by an earlier load. The queue
        // then holds only this load's messages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        SdkJavascriptFactory factory = new SdkJavascriptFactory();
        factory.context = RuntimeEnvironment.getApplication();
        factory.source = source;
        new DispatchTask(factory, callback).run();
        List<Runnable> tasks = queued();
        // Building the loader posts exactly two messages, and the first is returned for
        // inspection.
        assertEquals(2, tasks.size());
        return tasks.get(0);
    }

    @Test
    public void engineLoadsAPageInlineHtmlOrTheLoaderBySource() {
        LoadCallback callback = new LoadCallback();
        // For a source ending in .js, the first posted task is a DispatchTask whose engine already
        // has handlers for /jsLoaded and /requestReload.
        DispatchTask page = (DispatchTask) load("https://127.0.0.1/ad.js", callback);
        JavascriptEngine engine = (JavascriptEngine) page.target;
        assertTrue(engine.i.handlers.containsKey("/jsLoaded"));
        assertTrue(engine.i.handlers.containsKey("/requestReload"));
        shadowOf(Looper.getMainLooper()).idle();
        // The script source is wrapped in a minimal HTML page before loading.
        assertEquals(List.of("<!DOCTYPE html><html><head><script src=\"https://127.0.0.1/ad.js\"></script></head>"
                + "<body></body></html>"), engine.i.loaded);
        // The callback has not failed 59 seconds after the load. One more second, reaching 60,
        // makes it fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(callback.failed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(callback.failed);

        // Inline HTML becomes a TaskDispatcher carrying the markup, and another URL becomes a
        // WebViewLoadTask.
        TaskDispatcher inline = (TaskDispatcher) load("<html><body>ad</body></html>", new LoadCallback());
        assertEquals("<html><body>ad</body></html>", inline.argument);
        WebViewLoadTask loader = (WebViewLoadTask) load("https://127.0.0.1/ad", new LoadCallback());
        assertEquals("https://127.0.0.1/ad", loader.url);
    }

    @Test
    public void remoteRunnerFallsBackToALocalRun() {
        int[] runs = {0};
        Runnable job = () -> runs[0]++;
        RemoteRunner runner = new RemoteRunner();
        List<Object> taken = new ArrayList<>();
        // The service receives the job wrapped in ObjectWrapperImpl and returns true from add.
        // With that result the job is not run locally.
        runner.service = wrapped -> taken.add(((ObjectWrapperImpl<?>) wrapped).value);
        new DispatchTask(runner, job).run();
        assertEquals(List.of(job), taken);
        assertEquals(0, runs[0]);
        // When the service returns false, the job runs locally once.
        runner.service = wrapped -> false;
        new DispatchTask(runner, job).run();
        assertEquals(1, runs[0]);
        // A RemoteException from the service also leads to one local run.
        runner.service = wrapped -> {
            throw new RemoteException();
        };
        new DispatchTask(runner, job).run();
        assertEquals(2, runs[0]);
    }
}
