/*
 * Exercises TaskRunnable2, whose run() acts on a single target according to its type. Each test
 * builds a target, runs a task on it one or more times and checks what changed. Running twice is
 * used to show that a one-time step, such as preparing, reporting false or adding a view, is not
 * repeated. One test sets a static settings object reached through a5.m_2.B.g.
 */
package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.util.f_2;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.internal.ads.AdWebViewClient;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.d2_2;
import com.google.android.gms.internal.ads.j0_2;
import com.google.android.gms.internal.ads.k_2;
import com.google.android.gms.internal.ads.m0_2;
import com.google.android.gms.internal.ads.NativeAssetKeys;
import com.google.android.gms.internal.ads.zzank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import x5.ExtractorMediaPeriod;
import x5.SinglePeriodTimeline;
import x5.dc0;
import x5.hb0;
import x5.q71;
import x5.vd;
import x5.wl;
import x5.xl;
import x5.zm;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnable2Test {

    @Test
    public void activatorWorkMovesToItsExecutor() {
        List<Runnable> queued = new ArrayList<>();
        int[] activations = {0};
        d2_2 activator = new d2_2() {
            @Override
            public void a() {
                activations[0]++;
            }
        };
        // Work handed to j is captured rather than run. a() stays at zero until the captured
        // runnable is run by hand.
        activator.j = queued::add;
        new TaskRunnable2(activator).run();
        assertEquals(0, activations[0]);
        assertEquals(1, queued.size());
        queued.get(0).run();
        assertEquals(1, activations[0]);
    }

    @Test
    public void periodCallbackSkippedOnceReleased() {
        List<ProgressiveMediaPeriod> requests = new ArrayList<>();
        ProgressiveMediaPeriod period = new ProgressiveMediaPeriod();
        period.callback = requests::add;
        // An unreleased period is passed to its callback. After released is set, a second run
        // skips the callback, so it sees the period once.
        new TaskRunnable2(period).run();
        period.released = true;
        new TaskRunnable2(period).run();
        assertEquals(Arrays.asList(period), requests);
    }

    @Test
    public void prepareWaitsForEveryFormatThenRunsOnce() {
        ExtractorMediaPeriod period = new ExtractorMediaPeriod();
        int[] prepared = {0};
        List<SinglePeriodTimeline> timelines = new ArrayList<>();
        // Tracks are built, the load condition is open and the seek map reports 5000 us and
        // seekable, so only the sample queue formats hold preparation back.
        period.tracksBuilt = true;
        period.loadCondition.open = true;
        period.seekMap = new ExtractorMediaPeriod.SeekMap() {
            public long getDurationUs() {
                return 5000L;
            }

            public boolean isSeekable() {
                return true;
            }
        };
        period.sourceListener = (timeline, manifest) -> timelines.add(timeline);
        period.callback = preparedPeriod -> prepared[0]++;
        ExtractorMediaPeriod.SampleQueue video = queue("video/avc");
        ExtractorMediaPeriod.SampleQueue text = queue(null);
        period.sampleQueues.put(0, video);
        period.sampleQueues.put(1, text);

        // Queue 1 has no format yet, so preparation stays pending: not prepared, condition still
        // open, no tracks.
        new TaskRunnable2(period).run();
        assertFalse(period.prepared);
        assertTrue(period.loadCondition.open);
        assertNull(period.tracks);

        text.format = queue("text/vtt").format;
        // Two runs with every format known prepare exactly once: one timeline and one callback.
        // The second run adds nothing.
        new TaskRunnable2(period).run();
        new TaskRunnable2(period).run();
        assertTrue(period.prepared);
        assertFalse(period.loadCondition.open);
        assertEquals(5000L, period.durationUs);
        // Only the video/avc queue is audio or video, giving {true, false}. One such track is
        // enough to set haveAudioVideoTracks.
        assertTrue(Arrays.equals(new boolean[] {true, false}, period.trackIsAudioVideoFlags));
        assertTrue(period.haveAudioVideoTracks);
        // Track groups follow the sample queue keys, so key 1's text format is group 1.
        assertSame(text.format, period.tracks.groups[1].formats[0]);
        assertEquals(1, timelines.size());
        assertEquals(5000L, timelines.get(0).durationUs);
        assertEquals(1, prepared[0]);
    }

    /**
     * A null mime type leaves format null, standing for a queue whose format is not yet known.
     */
    private static ExtractorMediaPeriod.SampleQueue queue(String mimeType) {
        ExtractorMediaPeriod.SampleQueue queue = new ExtractorMediaPeriod.SampleQueue();
        if (mimeType != null) {
            queue.format = new zzank();
            queue.format.n = mimeType;
        }
        return queue;
    }

    @Test
    public void observersToldFalseOnceEvenIfOneThrows() {
        List<Boolean> told = new ArrayList<>();
        k_2 monitor = new k_2();
        monitor.l = true;
        monitor.n.add(visible -> {
            throw new IllegalStateException();
        });
        monitor.n.add((vd) told::add);
        // While m is false, neither run tells the observers anything.
        new TaskRunnable2(monitor).run();
        new TaskRunnable2(monitor).run();
        assertEquals(Arrays.asList(), told);

        monitor.m = true;
        // Once m is set, the first observer throwing does not stop the second from receiving
        // false. l is cleared and the next run adds nothing, so false arrives once.
        new TaskRunnable2(monitor).run();
        new TaskRunnable2(monitor).run();
        assertFalse(monitor.l);
        assertEquals(Arrays.asList(false), told);
    }

    @Test
    public void remoteFailuresAreSwallowed() {
        List<Object> calls = new ArrayList<>();
        wl listener = new wl();
        // Running with no i set, or with an i that throws RemoteException, must not throw out of
        // run. The later runs record 1 and an empty list.
        new TaskRunnable2(listener).run();
        listener.i = code -> {
            throw new RemoteException();
        };
        new TaskRunnable2(listener).run();
        listener.i = calls::add;
        new TaskRunnable2(listener).run();

        xl holder = new xl();
        new TaskRunnable2(holder).run();
        holder.i = ads -> {
            throw new RemoteException();
        };
        new TaskRunnable2(holder).run();
        holder.i = calls::add;
        new TaskRunnable2(holder).run();
        assertEquals(Arrays.asList(1, Arrays.asList()), calls);
    }

    /**
     * The timeout fails the test if the pinger keeps looping instead of stopping.
     */
    @Test(timeout = 20000)
    public void pingerDropsEmptyReportsAndStopsWhenInterrupted() {
        List<Map<String, String>> sent = new ArrayList<>();
        j0_2 pinger = new j0_2() {
            @Override
            public void b(Map<String, String> params, zm report) {
                sent.add(params);
                // Interrupting from inside the send is how the test stops the pinger after its
                // first send.
                Thread.currentThread().interrupt();
            }
        };
        pinger.b.put("sdk", "1");
        pinger.a.add(entry(""));
        // Only this entry is sent. Its params are pinger.b joined with the entry's b, giving
        // "{sdk=1, ue=x}".
        m0_2 valid = entry("https://127.0.0.1/ping");
        valid.b.put("ue", "x");
        pinger.a.add(valid);
        new TaskRunnable2(pinger).run();
        assertEquals(1, sent.size());
        assertEquals("{sdk=1, ue=x}", sent.get(0).toString());
        // Thread.interrupted() both reads and clears the flag. Reading false shows the interrupt
        // set in b no longer stands when run returns, so it cannot reach later tests on this
        // thread.
        assertFalse(Thread.interrupted());
    }

    private static m0_2 entry(String url) {
        m0_2 entry = new m0_2();
        entry.report = new zm();
        entry.report.j = url;
        return entry;
    }

    @Test
    public void adIdentityClearedOnlyWhenEnabledAndRejected() {
        f_2 settings = new f_2();
        a5.m_2.B.g.settings = settings;
        b2_2 source = new b2_2();
        source.j = new b2_2.Info();
        source.j.i = "new";
        settings.x = "old";
        // With w at its default, x stays "old" even though it differs from the source's value.
        new TaskRunnable2(source).run();
        assertEquals("old", settings.x);

        // With w set and x already equal to j.i, nothing is cleared.
        settings.w = true;
        settings.x = "new";
        new TaskRunnable2(source).run();
        assertTrue(settings.w);
        assertEquals("new", settings.x);

        // With w set and a differing value, w is cleared and x is reset.
        source.j.i = "other";
        new TaskRunnable2(source).run();
        assertFalse(settings.w);
        assertEquals("", settings.x);
    }

    @Test
    public void overlayClosedAfterTheHostIsToldFirst() {
        List<String> calls = new ArrayList<>();
        b5.i_2 overlay = new b5.i_2();
        overlay.s = new FrameLayout(RuntimeEnvironment.getApplication());
        overlay.m = new View(RuntimeEnvironment.getApplication());
        // Adding m to s lets its removal show up as a child count of zero.
        overlay.s.addView(overlay.m);
        b5.i_2[] shown = {null};
        AdWebViewClient owner = new AdWebViewClient();
        owner.i = new AdWebViewClient.Host() {
            public void I0() {
                calls.add("I0:" + shown[0]);
            }

            public b5.i_2 F() {
                return shown[0];
            }
        };
        // I0 is called on every run, including when F returns null, and the string records what F
        // would return at that moment.
        new TaskRunnable2(owner).run();
        shown[0] = overlay;
        new TaskRunnable2(owner).run();
        assertEquals(Arrays.asList("I0:null", "I0:" + overlay), calls);
        assertEquals(0, overlay.s.getChildCount());
        assertTrue(overlay.closed);
    }

    @Test
    public void fixedResultsHandedOn() {
        o5.b0_2 client = new o5.b0_2();
        GoogleApiManager.ConnectionCallback listener = new GoogleApiManager.ConnectionCallback();
        client.o = listener;
        // Each target receives a fixed result: the client's o gets code 4 and the q71 gets code 3.
        // The hb0's d is cleared.
        new TaskRunnable2(client).run();
        assertEquals(4, listener.result.code);
        q71 operation = new q71();
        new TaskRunnable2(operation).run();
        assertEquals(3, operation.result.code);
        hb0 state = new hb0();
        state.d = true;
        new TaskRunnable2(state).run();
        assertFalse(state.d);
    }

    @Test
    public void resultCompletedOnlyOnce() {
        dc0 holder = new dc0();
        // l settles m with FALSE first. The run then leaves it FALSE, while a fresh holder is
        // completed with TRUE.
        holder.m.l(Boolean.FALSE);
        new TaskRunnable2(holder).run();
        assertEquals(Boolean.FALSE, holder.m.value);
        dc0 fresh = new dc0();
        new TaskRunnable2(fresh).run();
        assertEquals(Boolean.TRUE, fresh.m.value);
    }

    @Test
    public void spacerMadeOnceAndAddedOnce() {
        NativeAssetKeys container = new NativeAssetKeys();
        container.k = new FrameLayout(RuntimeEnvironment.getApplication());
        new TaskRunnable2(container).run();
        View spacer = container.n;
        // The second run reuses the spacer made by the first and adds no second child. A width of
        // -1 is MATCH_PARENT and the height is 0.
        new TaskRunnable2(container).run();
        assertSame(spacer, container.n);
        assertEquals(1, container.k.getChildCount());
        assertEquals(-1, spacer.getLayoutParams().width);
        assertEquals(0, spacer.getLayoutParams().height);
    }
}
