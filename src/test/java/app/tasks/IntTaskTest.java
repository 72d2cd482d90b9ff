/*
 * Exercises IntTask, whose run() gives its int value to a target and acts according to the
 * target's type. The cases are a session id to an audio dispatcher, a visibility to an adapter's
 * listener view, an attempt number to an InfoRefresher, and a focus change to an
 * AudioFocusListener. The Queue executor captures the refresher's follow-up tasks without running
 * them, so each attempt can be driven and inspected alone. The static InfoLoader.stored is cleared
 * after every test.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.q1_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import adcore.AudioFocusListener;
import adcore.AudioFocusManager;
import adcore.ClientInfo;
import adcore.ExoPlayerAdapter;
import adcore.InfoRefresher;
import adcore.MediaPlayerAdapter;
import attestation.InfoLoader;

@RunWith(RobolectricTestRunner.class)
public class IntTaskTest {
    /** Keeps the tasks submitted to it without running them. */
    static class Queue extends ThreadPoolExecutor {
        /**
         * submit keeps the task and returns null, so nothing ever runs, and a caller holding the
         * returned Future gets null.
         */
        final List<Runnable> submitted = new ArrayList<>();

        Queue() {
            super(1, 1, 0L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        }

        @Override
        public Future<?> submit(Runnable task) {
            submitted.add(task);
            return null;
        }
    }

    @After
    public void clearLoader() {
        // stored is static, so clearing it keeps info set by one test out of later ones.
        InfoLoader.stored = null;
    }

    @Test
    public void forwardsItsValueToTheTarget() {
        AudioEventsTest.Recorder recorder = new AudioEventsTest.Recorder();
        new IntTask(new AudioEventListener.EventDispatcher(new Handler(Looper.getMainLooper()), recorder), 7).run();
        assertEquals(List.of("session 7"), recorder.calls);
        MediaPlayerAdapter media = new MediaPlayerAdapter();
        q1_2 mediaView = new q1_2();
        media.listener = mediaView;
        new IntTask(media, 4).run();
        assertEquals(4, mediaView.visibility);
        ExoPlayerAdapter exo = new ExoPlayerAdapter();
        // Without a listener the run must not throw. Once a listener is set, the value 8 reaches
        // its visibility.
        new IntTask(exo, 8).run();
        q1_2 exoView = new q1_2();
        exo.listener = exoView;
        new IntTask(exo, 8).run();
        assertEquals(8, exoView.visibility);
    }

    private static InfoRefresher refresher(boolean running) {
        InfoRefresher refresher = new InfoRefresher();
        refresher.context = RuntimeEnvironment.getApplication();
        refresher.executor = new Queue();
        refresher.running = running;
        return refresher;
    }

    private static List<Runnable> attempt(InfoRefresher refresher, int attempt) {
        if (attempt > 0) {
            // an interrupt ends the attempt's wait at once
            Thread.currentThread().interrupt();
        }
        new IntTask(refresher, attempt).run();
        // Returns the same list the Queue has gathered for this refresher.
        return ((Queue) refresher.executor).submitted;
    }

    @Test
    public void retriesAMissingInfoAtMostFiveTimesWhileRunning() {
        InfoRefresher refresher = refresher(true);
        // With no stored info and the refresher running, attempt 0 schedules an IntTask with value
        // 1 for the same refresher.
        List<Runnable> next = attempt(refresher, 0);
        assertEquals(1, next.size());
        assertEquals(1, ((IntTask) next.get(0)).value);
        assertSame(refresher, ((IntTask) next.get(0)).target);
        // Attempt 3 still schedules a retry but attempt 4 does not, so attempts 0 to 4 make at
        // most five tries.
        assertEquals(1, attempt(refresher(true), 3).size());
        assertTrue(attempt(refresher(true), 4).isEmpty());
        // A refresher that is not running schedules no retry.
        assertTrue(attempt(refresher(false), 0).isEmpty());

        ClientInfo info = new ClientInfo();
        info.token = "0000000000000000000000000000000000000000000000000000000000000000";
        info.state = new ClientInfo.State();
        info.state.valid = true;
        InfoLoader.stored = info;
        // The stored info is copied into the refresher. Whether a retry follows depends on token,
        // time and valid, as the cases below vary.
        InfoRefresher zeroToken = refresher(true);
        assertEquals(1, attempt(zeroToken, 0).size());
        assertSame(info, zeroToken.info);
        info.token = "1";
        // A token of "1" with valid state and the default time schedules nothing.
        assertTrue(attempt(refresher(true), 0).isEmpty());
        // A time of -2, or a state that is not valid, schedules one retry.
        info.state.time = -2L;
        assertEquals(1, attempt(refresher(true), 0).size());
        info.state.time = 0L;
        info.state.valid = false;
        assertEquals(1, attempt(refresher(true), 0).size());
    }

    /**
     * Runs one focus change through a fresh listener and manager pair and returns the manager for
     * inspection.
     */
    private static AudioFocusManager focus(int change) {
        AudioFocusListener listener = new AudioFocusListener();
        listener.focusManager = new AudioFocusManager();
        new IntTask(listener, change).run();
        return listener.focusManager;
    }

    @Test
    public void audioFocusCodesSetStateAndCommand() {
        AudioFocusManager gain = focus(1);
        assertEquals(1, gain.focusState);
        assertEquals(Integer.valueOf(1), gain.command);
        AudioFocusManager loss = focus(-1);
        assertEquals(Integer.valueOf(-1), loss.command);
        assertTrue(loss.abandoned);
        AudioFocusManager transientLoss = focus(-2);
        assertEquals(2, transientLoss.focusState);
        assertEquals(Integer.valueOf(0), transientLoss.command);
        AudioFocusManager duck = focus(-3);
        assertEquals(3, duck.focusState);
        assertNull(duck.command);
        AudioFocusManager other = focus(2);
        assertEquals(0, other.focusState);
        assertNull(other.command);
        assertFalse(other.abandoned);
    }
}
