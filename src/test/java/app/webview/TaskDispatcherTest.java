/*
 * Exercises TaskDispatcher, whose constructor overloads each build a different kind of task, by
 * giving each kind stub collaborators and checking the effects it leaves behind. Much of the state
 * involved is static: click keys, feature flags and latency logging are changed inside tests and
 * put back by restore after each one. The calls list gathers what callbacks report, in order, so a
 * test can compare a whole sequence at once. Work posted to the main looper only runs when a test
 * idles it with Robolectric, so those tests idle before asserting.
 */
package app.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.HolderEvent;
import com.google.android.gms.internal.ads.ImmutableList;
import com.google.android.gms.internal.ads.KeyMaterialType;
import com.google.android.gms.internal.ads.NativeAssetKeys;
import com.google.android.gms.internal.ads.SdkWebView;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.ByteData;
import ads.FlagRegistry;
import ads.KeyData;
import ads.KeyManager;
import ads.Settings;
import ads.SignalCollector;
import ads.SignalsCallback;
import ads.StringList;
import ads.TsReader;
import ads.ViewTracker;
import framework.FrameworkSqlProgram;
import listeners.ListenerHolder;
import media.ParsableBytes;
import signals.QueryInfo;
import signals.RequestCache;
import signals.SignalGenerator;
import video.VideoEventListener;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    /**
     * Captured when the test instance is built, before any test replaces the static list, so
     * restore can put the original back.
     */
    private final ImmutableList<String> clickKeys = NativeAssetKeys.clickKeys;
    private final List<String> calls = new ArrayList<>();

    /**
     * Runs after every test so static settings changed by one test cannot leak into the next;
     * queryInfoRules relies on both flags starting true and recordsLatencyOnlyWhileLoggingIsOn on
     * logging starting off.
     */
    @After
    public void restore() {
        NativeAssetKeys.clickKeys = clickKeys;
        FlagRegistry.queryInfoEnabled.value = true;
        FlagRegistry.cacheRequests.value = true;
        Settings.latencyLogging.value = false;
    }

    /**
     * Records each outcome as text in calls, so a test can compare the full order of successes and
     * errors with one assert.
     */
    private final SignalsCallback signals = new SignalsCallback() {
        @Override
        public void onSuccess(String query, String requestJson, Bundle extras) {
            calls.add("success " + query);
        }

        @Override
        public void onError(String message) {
            calls.add("error " + message);
        }
    };

    @Test
    public void runsItsKinds() throws Exception {
        // Kind 15, as the runner builds it for a native ad's container: a tracked click asset forwards the click.
        NativeAssetKeys.clickKeys = new StringList("2001", "2002");
        ViewTracker tracker = new ViewTracker();
        FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
        // Only key 2002 is tracked, and it is in the click key list, so the click must reach the
        // tracker with this container.
        tracker.views.put("2002", new WeakReference<>(group));
        new TaskDispatcher(tracker, group).execute();
        assertSame(group, tracker.clicked);

        // Kind 6: the decoder event goes through the handler to the video listener.
        VideoEventListener listener = (name, at, duration) -> calls.add(name + " " + at + " " + duration);
        new TaskDispatcher(new Handler(Looper.getMainLooper()), listener).decoderInitialized("avc", 5, 7);
        // Handler posts run only when the looper is idled; without this the list would still be
        // empty at the assert.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("avc 5 7"), calls);

        // Kind 17 sends its map to the web view; kind 11 sends an error with its action.
        SdkWebView web = new SdkWebView();
        Map<String, String> message = Collections.singletonMap("id", "7");
        new TaskDispatcher(message).dispatch(web);
        new TaskDispatcher(web, "resize").sendErrorMessage("bad size");
        assertEquals("sendMessageToNativeJs", web.sent.get(0)[0]);
        assertSame(message, web.sent.get(0)[1]);
        assertEquals("onError", web.sent.get(1)[0]);
        // The comparison is on the exact JSON text, so it fixes both the message and the action
        // field as well as their order.
        assertEquals("{\"message\":\"bad size\",\"action\":\"resize\"}", web.sent.get(1)[1].toString());

        // Kind 18 hands its event to the holder's listener.
        ListenerHolder holder = new ListenerHolder();
        HolderEvent event = new HolderEvent();
        holder.listener = (ads.EventListener) e -> calls.add(e == event ? "event" : "other");
        new TaskDispatcher(holder, event).execute();
        // calls already holds the decoder entry at index 0, so the holder's event must be the
        // second entry.
        assertEquals("event", calls.get(1));
    }

    @Test
    public void clickNeedsATrackedClickAsset() {
        // Only 2001 counts as a click key here, so a tracker holding just 3011 must leave clicked
        // unset.
        NativeAssetKeys.clickKeys = new StringList("2001");
        FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
        ViewTracker other = new ViewTracker();
        other.views.put("3011", new WeakReference<>(group));
        new TaskDispatcher(other, group).execute();
        assertNull(other.clicked);
        // A tracker whose trackedViews returns null must also leave clicked unset, and execute
        // must not throw for it.
        ViewTracker none = new ViewTracker() {
            @Override
            public Map<String, WeakReference<android.view.View>> trackedViews() {
                return null;
            }
        };
        new TaskDispatcher(none, group).execute();
        assertNull(none.clicked);
    }

    @Test
    public void bindsArgumentsByType() {
        // Passing null builds an in-memory database, so the test needs no file on disk.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // quote() renders each bound value as an SQL literal, so one result string shows the type
        // every slot received.
        String sql = "SELECT quote(?)||','||quote(?)||','||quote(?)||','||quote(?)||','||quote(?)||','||quote(?)";
        SQLiteStatement statement = db.compileStatement(sql);
        // Trace: null binds NULL, the byte array a blob X'0102', the float 1.5 a real, the short 3
        // an integer, true the integer 1 and "a" text.
        new TaskDispatcher(sql, new Object[]{null, new byte[]{1, 2}, 1.5f, (short) 3, true, "a"})
                .bindArguments(new FrameworkSqlProgram(statement));
        assertEquals("NULL,X'0102',1.5,3,1,'a'", statement.simpleQueryForString());

        // A null array binds nothing; an unsupported type stops the bind, keeping the slots before it.
        statement.clearBindings();
        new TaskDispatcher(sql).bindArguments(new FrameworkSqlProgram(statement));
        assertEquals("NULL,NULL,NULL,NULL,NULL,NULL", statement.simpleQueryForString());
        try {
            // 7L fills slot 1, then the plain Object fails; bind slots are 1-based, so the message
            // names index 2.
            new TaskDispatcher(sql, new Object[]{7L, new Object()}).bindArguments(new FrameworkSqlProgram(statement));
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("at index 2"));
        }
        // Slot 1 keeps 7 after the failure, so bindings made before the bad argument are not
        // undone.
        assertEquals("7,NULL,NULL,NULL,NULL,NULL", statement.simpleQueryForString());
        db.close();
    }

    @Test
    public void registersEachProgrammeMapOnce() {
        TsReader reader = new TsReader();
        // A prior entry under key 0 is seeded; the size of 2 afterwards shows it is gone and only
        // the two new readers remain.
        reader.readers.put(0, null);
        byte[] header = {0, (byte) 0xB0, 0, 0, 0, 0, 0, 0};
        byte[] entries = {0, 0, (byte) 0xE0, 0x10, 0, 1, (byte) 0xE1, 0, 0, 2, (byte) 0xE1, 0, 0, 3, (byte) 0xE2, 0, 9, 9};
        // Header and entries are joined into one buffer so consume sees them as a single section.
        byte[] section = new byte[header.length + entries.length];
        System.arraycopy(header, 0, section, 0, header.length);
        System.arraycopy(entries, 0, section, header.length, entries.length);
        new TaskDispatcher(reader).consume(new ParsableBytes(section));
        assertEquals(2, reader.readers.size());
        assertEquals(0x100, reader.readers.get(0x100).reader.pid);
        assertEquals(0x200, reader.readers.get(0x200).reader.pid);
        // remainingPmtCount must equal the number of readers registered, two here.
        assertEquals(2, reader.remainingPmtCount);

        // Another table id, or no section syntax bit, is not read.
        section[0] = 1;
        // Both rejected sections go to this one reader, so its counts cover both cases.
        TsReader skipped = new TsReader();
        new TaskDispatcher(skipped).consume(new ParsableBytes(section));
        section[0] = 0;
        section[1] = 0x30;
        new TaskDispatcher(skipped).consume(new ParsableBytes(section));
        assertEquals(0, skipped.remainingPmtCount + skipped.readers.size());
    }

    @Test
    public void queryInfoRules() {
        // Each dispatch below is one case, in the order the expected lists follow: valid q1, null
        // input, malformed JSON, empty request id, caching off, the feature off, then a signal
        // error.
        SignalGenerator generator = new SignalGenerator(new RequestCache(10));
        TaskDispatcher dispatcher = new TaskDispatcher(generator, signals);
        dispatcher.dispatch(new QueryInfo("q1", "{\"request_id\":\"r1\"}", null));
        // A null QueryInfo still reports success, with a null query, and its report carries
        // rid=-1.
        dispatcher.dispatch(null);
        dispatcher.dispatch(new QueryInfo("q2", "not json", null));
        dispatcher.dispatch(new QueryInfo("q3", "{}", null));
        FlagRegistry.cacheRequests.value = false;
        // With request caching off q4 still succeeds, but r4 is never stored.
        dispatcher.dispatch(new QueryInfo("q4", "{\"request_id\":\"r4\"}", null));
        FlagRegistry.queryInfoEnabled.value = false;
        dispatcher.dispatch(new QueryInfo("q5", "{\"request_id\":\"r5\"}", null));
        dispatcher.onSignalError(new IllegalStateException());
        // The JSONException text varies, so that entry is checked by prefix and removed before the
        // exact comparison of the rest.
        assertTrue(calls.remove(2).startsWith("error Internal error for request JSON: org.json.JSONException"));
        assertEquals(Arrays.asList("success q1", "success null", "error Internal error: request ID is empty in request JSON.",
                "success q4", "error QueryInfo generation has been disabled.", "error Internal error. null"), calls);
        // Seven events give seven calls but only six reports, so one of the failures files no
        // report.
        assertEquals(Arrays.asList("sgs rid=r1", "sgs rid=-1", "sgf sgf_reason=request_invalid",
                "sgf sgf_reason=rid_missing", "sgs rid=r4", "sgf sgf_reason=null"), generator.reports);
        // Only r1 ends up cached; r4 was sent after caching was turned off.
        assertEquals(Collections.singleton("r1"), generator.requestCache.entries.keySet());
    }

    @Test
    public void recordsLatencyOnlyWhileLoggingIsOn() {
        SignalCollector first = new SignalCollector("a");
        SignalCollector second = new SignalCollector("b");
        // Runnable::run executes each task on the calling thread, so collectSignals has its value
        // when it returns and no looper idling is needed.
        TaskDispatcher dispatcher = new TaskDispatcher(Runnable::run, new java.util.LinkedHashSet<>(Arrays.asList(first, second)));
        // Results follow the collectors' order, which the LinkedHashSet keeps as inserted.
        assertEquals(Arrays.asList("a", "b"), dispatcher.collectSignals(null).value);
        // latencyMs stays -1 while logging is off.
        assertEquals(-1, first.latencyMs);
        Settings.latencyLogging.value = true;
        dispatcher.collectSignals(null);
        // Checked as at least zero, not an exact value, since a fast run may measure no time.
        assertTrue(first.latencyMs >= 0 && second.latencyMs >= 0);
    }

    @Test
    public void responseMarksTrackerBeforeForwarding() {
        ads.ResponseTracker tracker = new ads.ResponseTracker();
        ads.FutureListener listener = new ads.FutureListener() {
            @Override
            public void dispatch(Object response) {
                // Reading tracker.done inside the listener shows whether it was set before the
                // response was forwarded.
                calls.add("response " + tracker.done);
            }

            @Override
            public void onSignalError(Throwable error) {
                calls.add("error " + tracker.done);
            }
        };
        TaskDispatcher dispatcher = new TaskDispatcher(tracker, listener);
        dispatcher.dispatch(new ads.AdResponse());
        // Reset so the error path has to set done again by itself.
        tracker.done = false;
        dispatcher.onSignalError(new Exception());
        assertEquals(Arrays.asList("response true", "error true"), calls);
    }

    @Test
    public void handlerRules() {
        // Kind 6 drops its handler without a listener, so its events go nowhere; kind 8 needs a handler.
        shadowOf(Looper.getMainLooper()).idle(); // the application's start-up posts
        // The cast picks the video-listener overload; with a null listener the dispatcher keeps no
        // handler, so target is null.
        TaskDispatcher silent = new TaskDispatcher(new Handler(Looper.getMainLooper()), (VideoEventListener) null);
        assertNull(silent.target);
        silent.decoderInitialized("avc", 1, 2);
        silent.droppedFrames(3, 4);
        silent.videoSizeChanged(640, 360, 0, 1f);
        silent.renderedFirstFrame(null);
        // The looper was idled first, so idle now proves none of the four calls posted anything.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        // A null handler fails at construction with NullPointerException in the audio overload,
        // and in the video overload even when a listener is given.
        try {
            new TaskDispatcher(null, (app.tasks.AudioEventListener) null);
            fail();
        } catch (NullPointerException expected) {
        }
        try {
            new TaskDispatcher(null, (VideoEventListener) (name, at, duration) -> { });
            fail();
        } catch (NullPointerException expected) {
        }
        // Without a web view the error message is dropped.
        new TaskDispatcher((SdkWebView) null, "resize").sendErrorMessage("bad");
    }

    @Test
    public void keyManagerRules() throws Exception {
        KeyManager manager = new KeyManager("type/aes", Collections.singleton(String.class), Integer.class, new KeyMaterialType());
        // Long is not among the manager's accepted primitive types, so construction fails.
        try {
            new TaskDispatcher(manager, Long.class);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            // Void passes construction, but creating a primitive from it fails with
            // GeneralSecurityException.
            new TaskDispatcher(manager, Void.class).createPrimitive(new ads.KeyValue(new ByteData(new byte[0])));
            fail();
        } catch (Exception expected) {
            assertTrue(expected instanceof GeneralSecurityException);
        }
        TaskDispatcher keys = new TaskDispatcher(manager, String.class);
        try {
            // Bytes that are null cannot be parsed, and the message names the class given as the
            // manager's proto type.
            keys.parseKeyset(new ByteData(null));
            fail();
        } catch (Exception expected) {
            assertTrue(expected instanceof GeneralSecurityException);
            assertEquals("Failures parsing proto of type java.lang.Integer", expected.getMessage());
        }
        ByteData format = new ByteData(new byte[]{4});
        // createKeyset passes the format through unchanged: the same ByteData object, with the
        // manager's type URL and material type.
        KeyData data = keys.createKeyset(format);
        assertEquals("type/aes", data.typeUrl);
        assertSame(format, data.value);
        assertSame(manager.materialType, data.materialType);
    }

    @Test
    public void valueRules() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // writeInt32 keeps only the low 32 bits: 0x1_0000_0102 loses its top 1 and is written
        // big-endian as 00 00 01 02.
        TaskDispatcher.writeInt32(new DataOutputStream(bytes), 0x1_0000_0102L);
        assertArrayEquals(new byte[]{0, 0, 1, 2}, bytes.toByteArray());

        // adds is printed as JSON, and removes prints as null when the input has no removes key.
        assertEquals("OSInAppMessageTag{adds={\"a\":1}, removes=null}",
                new TaskDispatcher(new JSONObject("{\"adds\":{\"a\":1}}")).toString());

        // Kind 7 copies its map once; later changes to the source are not seen.
        TaskDispatcher copier = new TaskDispatcher(7);
        // The unchecked cast exposes the source map so the test can change it before and after the
        // copy.
        Map<String, String> source = (Map<String, String>) copier.target;
        source.put("k", "v");
        Map<String, String> copy = copier.getUnmodifiableMap();
        source.put("k", "w");
        // The second call returns the same instance, so the copy is kept rather than rebuilt.
        assertSame(copy, copier.getUnmodifiableMap());
        assertEquals("v", copy.get("k"));
    }
}
