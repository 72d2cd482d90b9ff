/*
 * Adapts many unrelated callback interfaces onto one object: each constructor stores a kind code
 * and two untyped slots, target and payload, and each interface method casts those slots to the
 * types that kind needs. Control runs from the caller's interface method straight into the wrapped
 * objects: video and audio events are posted to a Handler, JSON events go to a web view, SQLite
 * arguments are bound, a transport stream program table is parsed, keysets are built, and
 * signal-collection futures are combined. Methods that switch on kind pick their behaviour; the
 * rest assume the matching constructor was used, and otherwise fail with ClassCastException.
 * getUnmodifiableMap is synchronized and fills payload lazily.
 */
package app.webview;

import core.AppController;

import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import logging.Log2;

import app.measurement.service.ResultCallback;

import com.google.android.gms.ads.mediation.MediationLoadListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.ads.CrashReporter;
import com.google.android.gms.internal.ads.FlagBackingStore;
import com.google.android.gms.internal.ads.FutureCombiner;
import com.google.android.gms.internal.ads.HolderEvent;
import com.google.android.gms.internal.ads.ImmutableList;
import com.google.android.gms.internal.ads.KeyMaterialType;
import com.google.android.gms.internal.ads.ListenerSource;
import com.google.android.gms.internal.ads.RuntimeStats;
import com.google.android.gms.internal.ads.SdkWebView;

import listeners.ErrorHandler;

import customevent.AdListener;

import media.ParsableBytes;

import signals.QueryInfo;
import signals.RequestCache;
import signals.SignalGenerator;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import bits.BitArray;

import sqlite.SqlProgram;
import sqlite.SqlQuery;

import framework.FrameworkSqlProgram;

import imaging.EncodeOptions;
import imaging.Encoder;

import resources.Resource;

import pool.BitmapPool;

import bitmap.BitmapResource;

import results.AdResult;

import app.tasks.StringTimeTask;

import playback.DecoderNameTask;

import video.DroppedFramesTask;
import video.SizeChangedTask;

import buffers.Buffer;
import buffers.BufferSink;

import ads.Action;
import ads.AdExecutors;
import ads.AdFuture;
import ads.AdResponse;
import ads.AdapterInfo;
import app.tasks.AudioEventListener;
import ads.ClickAction;
import ads.CountEventTask;
import ads.Engine;
import ads.EngineFactory;
import ads.EngineImpl;
import ads.EventListener;
import ads.EventRegistry;
import ads.ExtractorSink;
import ads.FailureCode;
import ads.FailureListener;
import ads.Flag;
import ads.FlagRegistry;
import ads.Flags;
import ads.FutureListener;
import ads.HostTracker;
import ads.InvalidProtoException;
import ads.KeyData;
import ads.KeyDataBuilder;
import ads.KeyFactoryWrapper;
import ads.KeyManager;
import ads.KeyValue;
import ads.ByteData;
import ads.LatencyRecorder;
import ads.ListenerEvent;
import listeners.ListenerHolder;
import ads.ListenerInvoker;
import ads.LoadListener;
import ads.MediationCallback;
import ads.NativeJsBridge;
import ads.PendingTask;
import ads.PmtReader;
import ads.RegistryView;
import ads.ResponseTracker;
import ads.ResultForwarder;
import ads.SectionReader;
import ads.SectionReaderAdapter;
import ads.Settings;
import ads.SignalCollector;
import ads.SignalsCallback;
import ads.SignalsTransform;
import ads.StringList;
import ads.TimeAdjuster;
import ads.TimedEventTask;
import ads.TouchTarget;
import ads.TrackIdSource;
import ads.TsReader;
import ads.ValueSource;
import video.VideoEventListener;
import ads.ViewTracker;
import ads.WebViewHost;

/**
 * Multi-purpose callback object; which members are meaningful depends on {@link #kind},
 * set by the constructor that created it.
 */
public class TaskDispatcher implements SqlQuery, Encoder, TouchTarget, ErrorHandler, FutureListener, ValueSource,
        MediationLoadListener, EngineFactory, LoadListener, Action, ListenerInvoker, ClickAction, SectionReader {

    /**
     * Primary object for the kind, such as a Handler, web view, key manager or SQL string; every
     * use casts it, so its runtime type must match what the constructor stored.
     */
    public Object target;

    // Selects the behaviour of the shared callback methods.
    public int kind;

    /**
     * Secondary object for the kind; it can stay null, as with kind 24, kind 7 until
     * getUnmodifiableMap runs, or SQL with no arguments.
     */
    public Object payload;

    /**
     * Kind 6. With a null listener the handler is dropped to null, so the null checks in the video
     * callbacks make them no-ops; with a listener, a null handler throws NullPointerException.
     */
    public TaskDispatcher(Handler handler, VideoEventListener listener) {
        this.kind = 6;
        if (listener != null) {
            Objects.requireNonNull(handler);
        } else {
            handler = null;
        }
        this.target = handler;
        this.payload = listener;
    }

    /**
     * Writes the low 32 bits of v big-endian and drops higher bits; for v = 0x102030405 the bytes
     * are 02 03 04 05.
     */
    public static void writeInt32(DataOutputStream output, long v) throws IOException {
        output.writeByte((int) ((v >>> 24) & 0xFF));
        output.writeByte((int) ((v >>> 16) & 0xFF));
        output.writeByte((int) ((v >>> 8) & 0xFF));
        output.writeByte((int) (v & 0xFF));
    }

    /**
     * The timestamp is taken here rather than when the task runs, so the posted task carries the
     * moment of the event; a null target, from kind 6 without a listener, skips the post.
     */
    public void renderedFirstFrame(Object surface) {
        if (this.target != null) {
            long time = SystemClock.elapsedRealtime();
            ((Handler) this.target).post(new TimedEventTask(this, surface, time));
        }
    }

    /**
     * Kind 22: a new wrapper around the key manager's factory is made on each call.
     */
    public KeyFactoryWrapper newKeyWrapper() {
        return new KeyFactoryWrapper(((KeyManager) this.target).keyFactory());
    }

    /**
     * Kind 11: builds the rectangle as JSON and passes it to the web view under the name
     * onSizeChanged; on JSONException only an error is logged and nothing is sent.
     */
    public void sendSizeChanged(int x, int y, int width, int height) {
        try {
            JSONObject json = new JSONObject()
                    .put("x", x)
                    .put("y", y)
                    .put("width", width)
                    .put("height", height);
            SdkWebView web = (SdkWebView) this.target;
            web.A("onSizeChanged", json);
        } catch (JSONException e) {
            Log2.log(Log.ERROR);
        }
    }

    /**
     * Kind 11: same pattern with a single state field; a failure is logged and the event is
     * dropped.
     */
    public void sendStateChanged(String state) {
        try {
            JSONObject json = new JSONObject().put("state", state);
            SdkWebView web = (SdkWebView) this.target;
            web.A("onStateChanged", json);
        } catch (JSONException e) {
            Log2.log(Log.ERROR);
        }
    }

    /**
     * org.json rejects a NaN or infinite double, so a NaN density ends in the catch block and no
     * event is sent.
     */
    public void sendScreenInfoChanged(int width, int height, int maxWidth, int maxHeight,
                                      float density, int rotation) {
        try {
            JSONObject json = new JSONObject()
                    .put("width", width)
                    .put("height", height)
                    .put("maxSizeWidth", maxWidth)
                    .put("maxSizeHeight", maxHeight)
                    .put("density", density)
                    .put("rotation", rotation);
            SdkWebView web = (SdkWebView) this.target;
            web.A("onScreenInfoChanged", json);
        } catch (JSONException e) {
            Log2.log(Log.ERROR);
        }
    }

    /**
     * Kind 16: the loaded flag is ignored; the reply copies the "id" entry of the stored request
     * map, which must be a String or absent (absent gives a null id), and is sent through the
     * bridge's messenger.
     */
    @Override
    public void onHtmlLoaded(boolean loaded) {
        NativeJsBridge bridge = (NativeJsBridge) this.target;
        Map request = (Map) this.payload;
        Objects.requireNonNull(bridge);
        HashMap<String, String> message = new HashMap<>();
        message.put("messageType", "htmlLoaded");
        message.put("id", (String) request.get("id"));
        bridge.messenger.send("sendMessageToNativeJs", message);
    }

    /**
     * Kind 20: passes the stored event's source and name, plus the stored error, to the listener
     * given as input.
     */
    @Override
    public void notifyListener(Object input) {
        ListenerEvent event = (ListenerEvent) this.target;
        Throwable error = (Throwable) this.payload;
        FailureListener listener = (FailureListener) input;
        listener.onFailure((ListenerSource) event.source, event.name, error);
    }

    @Override
    public JSONObject getPrimaryJson() {
        return ((ViewTracker) this.target).primaryJson();
    }

    /**
     * Kind 15: forwards the touch with a null view argument.
     */
    @Override
    public void onTouchEvent(MotionEvent event) {
        ((ViewTracker) this.target).onTouch(null, event);
    }

    @Override
    public JSONObject getSecondaryJson() {
        return ((ViewTracker) this.target).secondaryJson();
    }

    /**
     * Kind 10: the result is converted to a parcel before the call; a RemoteException is logged
     * and not rethrown.
     */
    @Override
    public void onMediationAdLoaded(AdResult result) {
        try {
            MediationCallback ad = (MediationCallback) this.target;
            ad.onAdResult(result.toParcel());
        } catch (RemoteException e) {
            Log2.log(Log.ERROR);
        }
    }

    /**
     * Kind 1: null args binds nothing. Float widens to double; Integer, Short and Byte bind as
     * long; Boolean binds 1 or 0. For {"a", null, true}: bindString(1, "a"), bindNull(2),
     * bindLong(3, 1). The statement must be a FrameworkSqlProgram.
     */
    @Override
    public void bindArguments(SqlProgram statement) {
        Object[] args = (Object[]) this.payload;
        if (args != null) {
            // SQLite bind indices are 1-based.
            int i = 1;
            for (Object arg : args) {
                if (arg == null) {
                    ((FrameworkSqlProgram) statement).statement.bindNull(i);
                } else if (arg instanceof byte[]) {
                    ((FrameworkSqlProgram) statement).statement.bindBlob(i, (byte[]) arg);
                } else if (arg instanceof Float) {
                    ((FrameworkSqlProgram) statement).statement.bindDouble(i, ((Float) arg).doubleValue());
                } else if (arg instanceof Double) {
                    ((FrameworkSqlProgram) statement).statement.bindDouble(i, ((Double) arg).doubleValue());
                } else if (arg instanceof Long) {
                    ((FrameworkSqlProgram) statement).statement.bindLong(i, ((Long) arg).longValue());
                } else if (arg instanceof Integer) {
                    ((FrameworkSqlProgram) statement).statement.bindLong(i, ((Integer) arg).intValue());
                } else if (arg instanceof Short) {
                    ((FrameworkSqlProgram) statement).statement.bindLong(i, ((Short) arg).shortValue());
                } else if (arg instanceof Byte) {
                    ((FrameworkSqlProgram) statement).statement.bindLong(i, ((Byte) arg).byteValue());
                } else if (arg instanceof String) {
                    ((FrameworkSqlProgram) statement).statement.bindString(i, (String) arg);
                } else if (arg instanceof Boolean) {
                    ((FrameworkSqlProgram) statement).statement.bindLong(i, ((Boolean) arg).booleanValue() ? 1 : 0);
                } else {
                    // Reached for any other type, such as Character; slots bound before the
                    // failing index stay bound.
                    String message = "Cannot bind " + arg + " at index " + i
                            + " Supported types: null, byte[], float, double, long, int, short, byte,"
                            + " string";
                    throw new IllegalArgumentException(message);
                }
                ++i;
            }
        }
    }

    /**
     * Kind 2: the strategy comes from the wrapped encoder unchanged.
     */
    @Override
    public com.bumptech.glide.load.EncodeStrategy getEncodeStrategy(EncodeOptions options) {
        return ((Encoder) this.payload).getEncodeStrategy(options);
    }

    // Reads the program table section and registers a reader for every programme map PID.
    @Override
    public void consume(ParsableBytes buffer) {
        // The first byte must be table id 0 and the second byte's top bit, the section syntax
        // indicator, must be set; otherwise nothing is read or registered.
        if ((buffer.readUnsignedByte() != 0) || ((buffer.readUnsignedByte() & 0x80) == 0)) {
            return;
        }
        // Skips the rest of the section header: low length byte, transport stream id (2), version
        // byte, section number and last section number.
        buffer.skipBytes(6);
        // Each program entry takes four bytes; with 12 bytes left, three entries are read and any
        // remainder below four is ignored.
        int entryCount = buffer.bytesLeft() / 4;
        for (int i = 0; i < entryCount; ++i) {
            // Loads the entry's four bytes into the scratch bit reader, which then yields a 16-bit
            // program number, 3 reserved bits and a 13-bit PID.
            buffer.readBits((BitArray) this.target, 4);
            int programNumber = ((BitArray) this.target).readBits(16);
            ((BitArray) this.target).skipBits(3);
            // Program number 0 carries a network PID rather than a program map, so its 13 bits are
            // skipped.
            if (programNumber == 0) {
                ((BitArray) this.target).skipBits(13);
            } else {
                int pid = ((BitArray) this.target).readBits(13);
                // Only PIDs with no reader yet get one, so a repeated PID neither replaces a
                // reader nor raises the count. After the loop the reader at PID 0 is removed.
                if (((TsReader) this.payload).readers.get(pid) == null) {
                    TsReader tsPayloadReader = (TsReader) this.payload;
                    tsPayloadReader.readers.put(pid, new SectionReaderAdapter(new PmtReader(tsPayloadReader, pid)));
                    // Counts the program map readers registered by this table.
                    ++((TsReader) this.payload).remainingPmtCount;
                }
            }
        }
        ((TsReader) this.payload).readers.remove(0);
    }

    /**
     * Kind 1: the SQL text stored by the constructor.
     */
    @Override
    public String getSql() {
        return (String) this.target;
    }

    /**
     * Kind 5 answers a signals request, kind 12 forwards the input, kind 14 settles the tracker
     * and then passes the response on; any other kind treats input as the web view and hands it
     * the stored name and map.
     */
    @Override
    public void dispatch(Object input) {
        switch (this.kind) {
            case 5:
                QueryInfo request = (QueryInfo) input;
                Flag<Boolean> swk = FlagRegistry.queryInfoEnabled;
                Flags ref = Flags.INSTANCE;
                // With the query flag off the callback only gets an error; no report is made.
                if (!ref.store.get(swk).booleanValue()) {
                    try {
                        SignalsCallback signalsCallback = (SignalsCallback) this.target;
                        signalsCallback.onError("QueryInfo generation has been disabled.");
                    } catch (RemoteException re) {
                        int length = String.valueOf(re).length();
                        StringBuilder sb = new StringBuilder(length + 39);
                        Log2.log(Log.ERROR);
                    }
                } else {
                    try {
                        SignalsCallback signalsCallback = (SignalsCallback) this.target;
                        // A null request still counts as success: the callback gets three nulls
                        // and the report uses rid -1.
                        if (request == null) {
                            signalsCallback.onSuccess(null, null, null);
                            SignalGenerator.report((SignalGenerator) this.payload, "sgs", "rid", "-1");
                        } else {
                            JSONObject jsonObject;
                            try {
                                // Unparseable request JSON sends an error naming the exception,
                                // reports sgf with reason request_invalid, and returns.
                                jsonObject = new JSONObject(request.requestJson);
                            } catch (JSONException e) {
                                Log2.log(Log.WARN);
                                SignalsCallback signalsCallback2 = (SignalsCallback) this.target;
                                String errorString = String.valueOf(e);
                                int m = errorString.length() + 33;
                                StringBuilder sb = new StringBuilder(m);
                                sb.append("Internal error for request JSON: ").append(errorString);
                                signalsCallback2.onError(sb.toString());
                                SignalGenerator.report((SignalGenerator) this.payload, "sgf", "sgf_reason", "request_invalid");
                                return;
                            }
                            // A missing key gives an empty string, so missing and empty request
                            // ids both fail with reason rid_missing.
                            String requestId = jsonObject.optString("request_id", "");
                            if (TextUtils.isEmpty(requestId)) {
                                Log2.log(Log.WARN);
                                ((SignalsCallback) this.target).onError("Internal error: request ID is empty in request JSON.");
                                SignalGenerator.report((SignalGenerator) this.payload, "sgf", "sgf_reason", "rid_missing");
                            } else {
                                swk = FlagRegistry.cacheRequests;
                                // When caching is on, the request JSON is stored under its id with
                                // the current elapsed time and the cache is trimmed, both under
                                // the cache's lock.
                                if (ref.store.get(swk).booleanValue()) {
                                    RequestCache t = ((SignalGenerator) this.payload).requestCache;
                                    String request2 = request.requestJson;
                                    synchronized (t) {
                                        t.entries.put(requestId,
                                                new Pair<>(AppController.instance.clock.elapsedRealtime(), request2));
                                        t.trim();
                                    }
                                }
                                ((SignalsCallback) this.target).onSuccess(request.query, request.requestJson, request.extras);
                                // The success report carries the real request id, unlike the
                                // null-request path.
                                SignalGenerator.report((SignalGenerator) this.payload, "sgs", "rid", requestId);
                            }
                        }
                    } catch (RemoteException re) {
                        // A RemoteException from any callback call above lands here; later reports
                        // in that path are skipped.
                        Log2.log(Log.ERROR);
                    }
                }
                break;
            case 12:
                ((ResultForwarder) this.target).forward(input);
                break;
            case 14:
                AdResponse response = (AdResponse) input;
                // The tracker is marked done before the listener runs, so it is settled even if
                // the listener throws.
                ResponseTracker.markDone((ResponseTracker) this.payload);
                FutureListener listener = (FutureListener) this.target;
                listener.dispatch(response);
                break;
            // Kind 17 reaches here with target fixed to "sendMessageToNativeJs" and payload the
            // message map.
            default:
                SdkWebView web = ((SdkWebView) input);
                web.s((String) this.target, (Map) this.payload);
                break;
        }
    }

    /**
     * Kind 2: the drawable must be a BitmapDrawable; its bitmap is rewrapped as a resource tied to
     * the stored pool and encoded by the wrapped encoder.
     */
    @Override
    public boolean writeResource(Object data, File dest, EncodeOptions options) {
        Resource toEncode = (Resource) data;
        BitmapResource drawableResource = new BitmapResource(((BitmapDrawable) toEncode.get()).getBitmap(),
                (BitmapPool) this.target);
        return ((Encoder) this.payload).writeResource(drawableResource, dest, options);
    }

    /**
     * Only kinds 12, 14 and 5 react; any other kind ignores the error.
     */
    @Override
    public void onSignalError(Throwable error) {
        switch (this.kind) {
            case 12:
                PendingTask tool = (PendingTask) this.payload;
                tool.onFailed();
                break;
            case 14:
                ResponseTracker.markDone((ResponseTracker) this.payload);
                FutureListener listener = (FutureListener) this.target;
                listener.onSignalError(error);
                break;
            case 5:
                // The message may be null; the report gets it as is, while String.valueOf turns it
                // into "null" for the callback text.
                String src = error.getMessage();
                RuntimeStats stats = AppController.instance.stats;
                CrashReporter.forContext(stats.context, stats.versionInfo).report(error, "SignalGeneratorImpl.generateSignals");
                SignalGenerator.report((SignalGenerator) this.payload, "sgf", "sgf_reason", src);
                try {
                    SignalsCallback listener2 = (SignalsCallback) this.target;
                    String text = String.valueOf(src);
                    // A message "timeout" becomes "Internal error. timeout"; an empty message
                    // leaves just the prefix.
                    listener2.onError(text.length() != 0 ? "Internal error. ".concat(text) : new String("Internal error. "));
                    return;
                } catch (RemoteException ex) {
                    Log2.log(Log.ERROR);
                    break;
                }
        }
    }

    /**
     * Kind 3: every failure is logged as a warning and answered with a null result.
     */
    @Override
    public void onFailure(FailureCode code) {
        String left = (String) this.target;
        String right = code.toString();
        int p = String.valueOf(left).length();
        int q = String.valueOf(right).length();
        StringBuilder footer = new StringBuilder(p + 21 + q);
        Log2.log(Log.WARN);
        ((ResultCallback) this.payload).onResult(null);
    }

    /**
     * On first call the target map is copied into an unmodifiable map kept in payload; later
     * changes to target are not seen. Synchronization lets concurrent first calls make one copy.
     * Kind 7 starts target as an empty HashMap.
     */
    public synchronized Map<String, String> getUnmodifiableMap() {
        if (((Map) this.payload) == null) {
            this.payload = Collections.unmodifiableMap(new HashMap<String, String>((Map<String, String>) this.target));
        }
        return (Map<String, String>) this.payload;
    }

    /**
     * Kind 19: each collector starts in set iteration order; the list is sized to the set, and the
     * combined future runs the transform on the stored executor once all sub-futures are done.
     */
    public AdFuture collectSignals(Object context) {
        ArrayList<AdFuture> promises = new ArrayList<AdFuture>(((Set) this.target).size());
        for (SignalCollector collector : (Set<SignalCollector>) this.target) {
            AdFuture subPromise = collector.collect();
            // Checked per collector; when on, the start time is recorded and a latency listener
            // runs on the background executor.
            if (((Boolean) Settings.latencyLogging.value()).booleanValue()) {
                AppController controller = AppController.instance;
                long startTime = controller.clock.currentTimeMillis();
                subPromise.addListener(new LatencyRecorder(collector, startTime), AdExecutors.background);
            }
            promises.add(subPromise);
        }
        SignalsTransform transform = new SignalsTransform(promises, context);
        return FutureCombiner.of(promises).call(transform, (Executor) this.payload);
    }

    /**
     * Kind 6 checks for a null handler; other kinds, such as kind 8, whose constructor requires a
     * handler, post directly.
     */
    public void decoderInitialized(String decoderName, long initializedMs, long durationMs) {
        switch (this.kind) {
            case 6:
                Handler h = (Handler) this.target;
                if (h != null) {
                    h.post(new StringTimeTask(this, decoderName, initializedMs, durationMs));
                }
                break;
            default:
                ((Handler) this.target).post(new DecoderNameTask(this, decoderName));
                break;
        }
    }

    /**
     * Kind 28 prints adds and removes, each null when absent from the source JSON.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 28:
                return "OSInAppMessageTag{adds=" + ((JSONObject) this.target) + ", removes="
                        + ((JSONArray) payload) + '}';
        }
        return super.toString();
    }

    /**
     * Kind 22: a proto parse failure becomes a GeneralSecurityException naming the key format
     * class, and sneakyThrow rethrows it without a throws clause.
     */
    public KeyValue parseKeyset(ByteData serializedKeyset) {
        try {
            try {
                return newKeyWrapper().createKey(serializedKeyset);
            } catch (InvalidProtoException protoError) {
                String name = ((Class) ((KeyManager) this.target).keyFactory().keyFormatClass).getName();
                throw new GeneralSecurityException(name.length() != 0
                        ? "Failures parsing proto of type ".concat(name)
                        : new String("Failures parsing proto of type "), protoError);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Same null rule as decoderInitialized: kind 6 may have no handler, other kinds must.
     */
    public void droppedFrames(int count, long elapsedMs) {
        switch (this.kind) {
            case 6:
                Handler handler = (Handler) this.target;
                if (handler != null) {
                    handler.post(new CountEventTask(this, count, elapsedMs));
                }
                break;
            default:
                ((Handler) this.target).post(new DroppedFramesTask(this, count, elapsedMs));
                break;
        }
    }

    public void videoSizeChanged(int width, int height, int rotation, float ratio) {
        if (this.target != null) {
            ((Handler) this.target).post(new SizeChangedTask(this, width, height, rotation, ratio));
        }
    }

    /**
     * Kind 22: creates a key from the serialized format and packs its type URL, serialized value
     * and material type into a KeyData.
     */
    public KeyData createKeyset(ByteData serializedKeyFormat) throws GeneralSecurityException {
        try {
            KeyValue key = newKeyWrapper().createKey(serializedKeyFormat);
            KeyDataBuilder builder = KeyData.newBuilder();
            String typeUrl = ((KeyManager) this.target).getTypeUrl();
            // Before each setter a built builder is copied, so an already built instance is never
            // changed in place; the guard repeats before every set.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            KeyData.setTypeUrl((KeyData) builder.instance, typeUrl);
            ByteData pair = key.toByteData();
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            KeyData.setValue((KeyData) builder.instance, pair);
            KeyMaterialType result = ((KeyManager) this.target).getMaterialType();
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            KeyData.setMaterialType((KeyData) builder.instance, result);
            return (KeyData) builder.build();
        } catch (InvalidProtoException protoError) {
            throw new GeneralSecurityException("Unexpected proto", protoError);
        }
    }

    /**
     * Kind 11: payload is the action name; with a null web view the message is silently dropped.
     */
    public void sendErrorMessage(String message) {
        try {
            JSONObject json = new JSONObject()
                    .put("message", message)
                    .put("action", (String) this.payload);
            SdkWebView web = (SdkWebView) this.target;
            if (web != null) {
                web.A("onError", json);
            }
        } catch (JSONException e) {
            Log2.log(Log.ERROR);
        }
    }

    /**
     * The constructor lets Void through, but a primitive for it is refused here; the key is
     * validated before getPrimitive.
     */
    public Object createPrimitive(KeyValue key) {
        try {
            if (Void.class.equals((Class) this.payload)) {
                throw new GeneralSecurityException("Cannot create a primitive for Void");
            }
            ((KeyManager) this.target).validateKey(key);
            return ((KeyManager) this.target).getPrimitive(key, (Class) this.payload);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void init(TimeAdjuster adjuster, ExtractorSink sink, TrackIdSource ids) {
    }

    /**
     * Reads the flag held in payload against the source of the backing store held in target.
     */
    @Override
    public Object computeValue() {
        FlagBackingStore backing = (FlagBackingStore) this.target;
        return ((Flag) this.payload).read(backing.source);
    }

    /**
     * Kind 13: each call builds a new inner engine from the wrapped factory and wraps it with the
     * host's context, config and extras plus a new tracker.
     */
    @Override
    public Engine createEngine() {
        WebViewHost host = (WebViewHost) this.target;
        EngineFactory factory = (EngineFactory) this.payload;
        return new EngineImpl(host.context, factory.createEngine(), host.config, host.extras, host, new HostTracker(host));
    }

    @Override
    public void execute() {
        // Kind 15 forwards a click; any other kind, such as 18, delivers the stored event to the
        // holder's listener.
        switch (this.kind) {
            case 15: {
                ViewTracker tracker = (ViewTracker) this.target;
                ImmutableList<String> clickKeys = com.google.android.gms.internal.ads.NativeAssetKeys.clickKeys;
                Map<String, WeakReference<View>> views = tracker.trackedViews();
                // With no tracked views no click is forwarded.
                if (views != null) {
                    StringList keys = (StringList) clickKeys;
                    int size = keys.size;
                    // Forward the click only when one of the known asset views is tracked.
                    for (int index = 0; index < size; index++) {
                        if (views.get((String) keys.get(index)) != null) {
                            ((ViewTracker) this.target).onClick((ViewGroup) this.payload);
                            return;
                        }
                    }
                }
                return;
            }
            default: {
                ListenerHolder holder = (ListenerHolder) this.target;
                HolderEvent event = (HolderEvent) this.payload;
                ((EventListener) holder.listener).onEvent(event);
                return;
            }
        }
    }

    /**
     * Kind 8: the handler is required, unlike kind 6, so the default branches can post without
     * checks.
     */
    public TaskDispatcher(Handler handler, AudioEventListener listener) {
        this.kind = 8;
        Objects.requireNonNull(handler);
        this.target = handler;
        this.payload = listener;
    }

    public TaskDispatcher(CustomEventAdapter adapter, AdListener listener) {
        this.kind = 4;
        this.target = adapter;
        this.payload = listener;
    }

    public TaskDispatcher(SdkWebView web, String action) {
        this.kind = 11;
        this.target = web;
        this.payload = action;
    }

    /**
     * Kind 5 stores the callback in target and the generator in payload.
     */
    public TaskDispatcher(SignalGenerator generator, SignalsCallback callback) {
        this.kind = 5;
        this.payload = generator;
        this.target = callback;
    }

    public TaskDispatcher(String name, ResultCallback callback) {
        this.kind = 3;
        this.target = name;
        this.payload = callback;
    }

    /**
     * Kind 17: the fixed name in target is what dispatch passes on in its default branch.
     */
    public TaskDispatcher(Map map) {
        this.kind = 17;
        this.target = "sendMessageToNativeJs";
        this.payload = map;
    }

    public TaskDispatcher(Executor executor, Set collectors) {
        this.kind = 19;
        this.payload = executor;
        this.target = collectors;
    }

    /**
     * Kind 22: the class must be among the manager's supported primitives or be Void; for example
     * String.class, when unsupported, throws IllegalArgumentException.
     */
    public TaskDispatcher(KeyManager manager, Class primitiveClass) {
        this.kind = 22;
        if (!manager.supportedPrimitives().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s",
                    manager.toString(), primitiveClass.getName()));
        }
        this.target = manager;
        this.payload = primitiveClass;
    }

    public TaskDispatcher(MediationCallback callback, AdapterInfo adapter) {
        this.kind = 10;
        this.target = callback;
        this.payload = adapter;
    }

    public TaskDispatcher(ResultForwarder forwarder, PendingTask task) {
        this.kind = 12;
        this.target = forwarder;
        this.payload = task;
    }

    public TaskDispatcher(WebViewHost host, EngineFactory factory) {
        this.kind = 13;
        this.target = host;
        this.payload = factory;
    }

    /**
     * Kind 14 stores the listener in target and the tracker in payload.
     */
    public TaskDispatcher(ResponseTracker tracker, FutureListener listener) {
        this.kind = 14;
        this.payload = tracker;
        this.target = listener;
    }

    public TaskDispatcher(NativeJsBridge bridge, Map request) {
        this.kind = 16;
        this.target = bridge;
        this.payload = request;
    }

    public TaskDispatcher(ViewTracker tracker, ViewGroup group) {
        this.kind = 15;
        this.target = tracker;
        this.payload = group;
    }

    public TaskDispatcher(ListenerHolder holder, HolderEvent event) {
        this.kind = 18;
        this.target = holder;
        this.payload = event;
    }

    public TaskDispatcher(ListenerEvent event, Throwable error) {
        this.kind = 20;
        this.target = event;
        this.payload = error;
    }

    public TaskDispatcher(TsReader reader) {
        this.kind = 25;
        this.payload = reader;
        // A reader over a four-byte scratch array, refilled for each programme entry in
        // consume.
        this.target = new BitArray(new byte[4], 4, 3);
    }

    /**
     * Kind 28: an absent key gives null; a present key of the wrong JSON type throws
     * JSONException.
     */
    public TaskDispatcher(JSONObject object) throws JSONException {
        this.kind = 28;
        this.target = object.has("adds") ? object.getJSONObject("adds") : null;
        this.payload = object.has("removes") ? object.getJSONArray("removes") : null;
    }

    public TaskDispatcher(BitmapPool pool, Encoder encoder) {
        this.kind = 2;
        this.target = pool;
        this.payload = encoder;
    }

    // Kinds 7, 21, 24 and 26 get their own state; every other kind gets a byte stream writer.
    public TaskDispatcher(int kind) {
        // Kind 24 leaves both slots null.
        this.kind = kind;
        if (kind == 7) {
            this.target = new HashMap<>();
        } else if (kind == 21) {
            EventRegistry registry = new EventRegistry();
            this.target = registry;
            this.payload = new RegistryView(registry);
        } else if (kind == 26) {
            Buffer buffer = new Buffer();
            this.target = buffer;
            this.payload = new BufferSink(buffer);
        } else if (kind != 24) {
            this.target = new ByteArrayOutputStream(512);
            this.payload = new DataOutputStream((ByteArrayOutputStream) this.target);
        }
    }

    public TaskDispatcher(String sql, Object[] args) {
        this.kind = 1;
        this.target = sql;
        this.payload = args;
    }

    /**
     * Kind 27: payload holds the client's runtime class.
     */
    public TaskDispatcher(GoogleApiClient client) {
        this.kind = 27;
        this.target = client;
        this.payload = client.getClass();
    }

    /**
     * No argument array, so bindArguments binds nothing.
     */
    public TaskDispatcher(String sql) {
        this(sql, (Object[]) null);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates unchanged; the return
        // type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
