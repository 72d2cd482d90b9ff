/*
 * Packs a deferred call into a Runnable that can be posted to a handler, executor or main thread.
 * Each constructor records a task type code with two objects. run() switches on that code, casts
 * target and argument back to the constructor's types and makes the matching call. Most branches
 * forward an event or value to a listener. Case 12 builds a JavaScript engine, registers its
 * message handlers, schedules its page load and posts a 60-second timeout. Case 24 applies a
 * player playback update once all pending operations are acknowledged, and the default branch
 * chains a continuation onto a completed async result.
 */
package app.tasks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.util.Log;

import androidx.media2.exoplayer.external.Format;

import com.google.android.gms.internal.ads.AdListenerAdapter;
import com.google.android.gms.internal.ads.AdWebViewClient;
import com.google.android.gms.internal.ads.Assertions;
import com.google.android.gms.internal.ads.AudioRenderer;
import com.google.android.gms.internal.ads.CounterSource;
import com.google.android.gms.internal.ads.CrashReporter;
import com.google.android.gms.internal.ads.d1_2;
import com.google.android.gms.internal.ads.JavascriptEngine;
import com.google.android.gms.internal.ads.l6_2;
import com.google.android.gms.internal.ads.MediaContent;
import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.ads.p7_2;
import com.google.android.gms.internal.ads.q1_2;
import com.google.android.gms.internal.ads.ResultSource;
import com.google.android.gms.internal.ads.RuntimeStats;
import com.google.android.gms.internal.ads.SdkJavascriptFactory;
import com.google.android.gms.internal.ads.SdkWebView;
import com.google.android.gms.internal.ads.SettableFuture;
import com.google.android.gms.internal.ads.zzank;
import com.google.android.gms.internal.ads.zzbdd;
import com.google.android.gms.internal.ads.zzbiv;
import com.google.android.gms.internal.ads.zzcgy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import app.ads.FlagKeys;
import adcore.AudioEventSink;
import adcore.AudioListenerHolder;
import adcore.AudioMetadataListener;
import adcore.ClientCallbackAdapter;
import adcore.CompositeTimeline;
import adcore.DurationInfo;
import adcore.EventEmitter;
import adcore.ExoPlayerAdapter;
import ads.Flag;
import ads.Flags;
import adcore.GmsgHandlerAdapter;
import adcore.GmsgHandlers;
import ads.Initializer;
import adcore.IntCallback;
import adcore.JsEventTarget;
import adcore.JsLoadedHandler;
import adcore.LoadCallback;
import adcore.LoadResult;
import adcore.MessageRelay;
import adcore.NativeAdBridge;
import adcore.NativeAdConfigurer;
import adcore.PeriodId;
import adcore.PlaybackInfo;
import adcore.PlaybackInfoUpdate;
import adcore.PlayerImpl;
import adcore.PlayerListenerAdapter;
import adcore.ReloadRequestHandler;
import adcore.RemoteAdListener;
import adcore.RemoteArgs;
import adcore.RemoteRunner;
import adcore.ResultDispatcher;
import adcore.Timeline;
import adcore.Tracker;
import adcore.UnseekableInfo;
import adcore.VideoEventSink;
import adcore.VideoMetadataListener;
import adcore.WebViewClientHost;
import adcore.WebViewLoadTask;
import adcore.Wrapper;
import async.AsyncResult;
import async.CompletionListener;
import async.ContinuationTask;
import async.ListenerRegistration;
import async.TaskExecutors;
import async.TaskFailureException;
import app.measurement.service.ResultCallback;
import continuations.ResultContinuation;
import decoder.DecoderCounters;
import app.runner.TaskDispatcher;
import events.EventSource;
import listeners.ListenerHolder;
import logging.AdLog;
import model.AdEvent;
import core.AppController;
import support.HolderChecks;
import support.MutableHolder;
import timeouts.LoadTimeoutTask;
import ui.WindowBackgroundSetter;
import ui.WindowHost;
import video.VideoEventListener;
import wrapper.ObjectWrapperImpl;

// обработчик ивентов по экшену
public final class DispatchTask implements Runnable {
    /**
     * Picks the branch in run(). Values 0 to 26 and 28 come from the constructors, and 28 falls to
     * the default branch.
     */
    public final int taskType;
    /**
     * Usually the object whose method is called. Some constructors store their second parameter
     * here instead (types 7, 8, 14, 23 and 28), so check the constructor before reading it.
     */
    public final Object target;
    /**
     * The value handed to the call, or, for the swapped types, the receiving object.
     */
    public final Object argument;

    public DispatchTask(EventSource.Listener listener, EventSource source) {
        this.taskType = 1;
        this.target = listener;
        this.argument = source;
    }

    public DispatchTask(app.webview.TaskDispatcher dispatcher, Format format) {
        this.taskType = 2;
        this.target = dispatcher;
        this.argument = format;
    }

    public DispatchTask(WindowBackgroundSetter setter, Drawable drawable) {
        this.taskType = 3;
        this.target = setter;
        this.argument = drawable;
    }

    public DispatchTask(AudioEventListener.EventDispatcher eventDispatcher, DecoderCounters counters) {
        this.taskType = 0;
        this.target = eventDispatcher;
        this.argument = counters;
    }

    public DispatchTask(com.google.android.gms.internal.ads.b_2 source, DurationInfo durationInfo) {
        this.taskType = 4;
        this.target = source;
        this.argument = durationInfo;
    }

    public DispatchTask(CounterSource counterSource, IntCallback callback) {
        this.taskType = 5;
        this.target = counterSource;
        this.argument = callback;
    }

    public DispatchTask(ListenerHolder holder, String text) {
        this.taskType = 6;
        this.target = holder;
        this.argument = text;
    }

    /**
     * The format goes into target and the holder into argument, the reverse of the parameter
     * order; case 7 reads them that way.
     */
    public DispatchTask(AudioListenerHolder holder, zzank format) {
        this.taskType = 7;
        this.target = format;
        this.argument = holder;
    }

    public DispatchTask(ListenerHolder holder, zzank format) {
        this.taskType = 8;
        this.target = format;
        this.argument = holder;
    }

    /**
     * Pairs a settable future with another future so that cancelling the first can be passed on to
     * the second in case 9.
     */
    public DispatchTask(SettableFuture pending, Future future) {
        this.taskType = 9;
        this.target = pending;
        this.argument = future;
    }

    public DispatchTask(ResultSource source, ResultCallback callback) {
        this.taskType = 10;
        this.target = source;
        this.argument = callback;
    }

    public DispatchTask(JavascriptEngine engine, String html) {
        this.taskType = 11;
        this.target = engine;
        this.argument = html;
    }

    public DispatchTask(SdkJavascriptFactory factory, LoadCallback callback) {
        this.taskType = 12;
        this.target = factory;
        this.argument = callback;
    }

    public DispatchTask(NativeAdBridge bridge, Tracker tracker) {
        this.taskType = 13;
        this.target = bridge;
        this.argument = tracker;
    }

    /**
     * The event is stored in target and the bridge in argument; case 14 reads them that way.
     */
    public DispatchTask(NativeAdBridge bridge, AdEvent event) {
        this.taskType = 14;
        this.target = event;
        this.argument = bridge;
    }

    public DispatchTask(ExoPlayerAdapter adapter, String message) {
        this.taskType = 15;
        this.target = adapter;
        this.argument = message;
    }

    public DispatchTask(RemoteRunner runner, Runnable runnable) {
        this.taskType = 16;
        this.target = runner;
        this.argument = runnable;
    }

    public DispatchTask(EventEmitter emitter, Object payload) {
        this.taskType = 17;
        this.target = emitter;
        this.argument = payload;
    }

    public DispatchTask(ResultDispatcher dispatcher, LoadResult result) {
        this.taskType = 18;
        this.target = dispatcher;
        this.argument = result;
    }

    public DispatchTask(MessageRelay relay, String message) {
        this.taskType = 19;
        this.target = relay;
        this.argument = message;
    }

    public DispatchTask(Initializer initializer, SettableFuture pending) {
        this.taskType = 20;
        this.target = initializer;
        this.argument = pending;
    }

    public DispatchTask(NativeAdConfigurer configurer, SdkWebView nativeAd) {
        this.taskType = 21;
        this.target = configurer;
        this.argument = nativeAd;
    }

    public DispatchTask(d1_2 source, zzbdd event) {
        this.taskType = 22;
        this.target = source;
        this.argument = event;
    }

    /**
     * The owner goes into argument and the value into target, the reverse of the parameters; case
     * 23 passes them back in owner, value order.
     */
    public DispatchTask(p7_2 owner, l6_2 value) {
        this.taskType = 23;
        this.argument = owner;
        this.target = value;
    }

    public DispatchTask(PlayerImpl player, PlaybackInfoUpdate update) {
        this.taskType = 24;
        this.target = player;
        this.argument = update;
    }

    public DispatchTask(AudioRenderer renderer, String decoderName) {
        this.taskType = 25;
        this.target = renderer;
        this.argument = decoderName;
    }

    public DispatchTask(AudioRenderer renderer, Exception error) {
        this.taskType = 26;
        this.target = renderer;
        this.argument = error;
    }

    /**
     * Uses type 28, which the default branch handles. The continuation task goes into argument and
     * the completed result into target.
     */
    public DispatchTask(ContinuationTask continuationTask, AsyncResult result) {
        this.taskType = 28;
        this.argument = continuationTask;
        this.target = result;
    }

    @Override
    public void run() {
        // Each case casts target and argument to the types its constructor accepted, so a
        // mismatched pair throws ClassCastException here.
        switch (this.taskType) {
            case 0:
                ((AudioEventListener.EventDispatcher) this.target).listener.onAudioEnabled((DecoderCounters) this.argument);
                return;
            case 1:
                ((EventSource.Listener) this.target).onEvent((EventSource) this.argument);
                return;
            case 2:
                ((VideoEventListener) ((app.webview.TaskDispatcher) this.target).payload).onVideoInputFormatChanged((Format) this.argument);
                return;
            case 3:
                ((WindowHost) ((WindowBackgroundSetter) this.target).host).activity.getWindow().setBackgroundDrawable((Drawable) this.argument);
                return;
            case 4:
                com.google.android.gms.internal.ads.b_2 source = (com.google.android.gms.internal.ads.b_2) this.target;
                DurationInfo durationInfo = (DurationInfo) this.argument;
                // D keeps the supplied info only while w is null. Otherwise D is replaced by an
                // UnseekableInfo built from Long.MIN_VALUE + 1 and 0, while E below still takes
                // the supplied duration.
                source.D = source.w == null ? durationInfo : new UnseekableInfo(-9223372036854775807L, 0);
                source.E = durationInfo.getDuration();
                boolean unknownLength = true;
                // F is true only when K is -1 and the duration equals Long.MIN_VALUE + 1. For
                // example, K = -1 with a duration of 5000000 gives F false and G 1, while the same
                // K with a duration of Long.MIN_VALUE + 1 gives F true and G 7.
                if (!(source.K == -1 && durationInfo.getDuration() == -9223372036854775807L)) {
                    unknownLength = false;
                }
                source.F = unknownLength;
                source.G = unknownLength ? 7 : 1;
                // n.f receives E, the seekable flag from the supplied info, and F, in that order.
                source.n.f(source.E, durationInfo.isSeekable(), source.F);
                // k() runs only when A is false; either way the task ends here.
                if (!source.A) {
                    source.k();
                    return;
                }
                return;
            case 5:
                CounterSource counterSource = (CounterSource) this.target;
                IntCallback intCallback = (IntCallback) this.argument;
                int count;
                // The count is copied under the source's lock so the value is read consistently.
                // The callback then runs outside the lock, so it never holds that lock while
                // executing.
                synchronized (counterSource.lock) {
                    count = counterSource.count;
                }
                intCallback.accept(count);
                return;
            case 6:
                ListenerHolder videoHolder = (ListenerHolder) this.target;
                String releasedName = (String) this.argument;
                VideoEventSink videoSink = (VideoEventSink) videoHolder.payload;
                videoSink.onDecoderReleased(releasedName);
                return;
            case 7:
                // The holder comes from argument and the format from target, matching the swapped
                // constructor.
                AudioMetadataListener audioListener = (AudioMetadataListener) ((AudioListenerHolder) this.argument).listener;
                zzank audioFormat = (zzank) this.target;
                PlayerListenerAdapter audioAdapter = (PlayerListenerAdapter) audioListener;
                JsEventTarget audioTarget = audioAdapter.eventTargetRef.get();
                Flag<Boolean> audioFlag = FlagKeys.METADATA_EVENTS_ENABLED;
                // Metadata goes out only when the METADATA_EVENTS_ENABLED flag is on, the event
                // target is still available and the format is non-null; otherwise the event is
                // dropped without notice.
                if (Flags.INSTANCE.store.get(audioFlag).booleanValue() && audioTarget != null && audioFormat != null) {
                    HashMap audioMetadata = new HashMap();
                    audioMetadata.put("audioMime", audioFormat.m);
                    audioMetadata.put("audioSampleMime", audioFormat.n);
                    audioMetadata.put("audioCodec", audioFormat.k);
                    // The audio map carries three format fields under audioMime, audioSampleMime
                    // and audioCodec, sent as onMetadataEvent.
                    audioTarget.dispatchEvent("onMetadataEvent", audioMetadata);
                    return;
                }
                return;
            case 8:
                VideoMetadataListener videoListener = (VideoMetadataListener) ((ListenerHolder) this.argument).payload;
                zzank videoFormat = (zzank) this.target;
                JsEventTarget videoTarget = ((PlayerListenerAdapter) videoListener).eventTargetRef.get();
                Flag<Boolean> videoFlag = FlagKeys.METADATA_EVENTS_ENABLED;
                // Uses the same three conditions as the audio case, with the holder read from
                // argument and the format from target.
                if (Flags.INSTANCE.store.get(videoFlag).booleanValue() && videoTarget != null && videoFormat != null) {
                    HashMap videoMetadata = new HashMap();
                    // Frame rate and bit rate are converted with String.valueOf so the map holds
                    // text.
                    videoMetadata.put("frameRate", String.valueOf(videoFormat.t));
                    videoMetadata.put("bitRate", String.valueOf(videoFormat.j));
                    int width = videoFormat.r;
                    int height = videoFormat.s;
                    // Width and height are joined with an x; for example, 1280 and 720 give
                    // 1280x720.
                    videoMetadata.put("resolution", width + "x" + height);
                    videoMetadata.put("videoMime", videoFormat.m);
                    videoMetadata.put("videoSampleMime", videoFormat.n);
                    videoMetadata.put("videoCodec", videoFormat.k);
                    videoTarget.dispatchEvent("onMetadataEvent", videoMetadata);
                    return;
                }
                return;
            case 9:
                SettableFuture pending = (SettableFuture) this.target;
                Future future = (Future) this.argument;
                if (pending.isCancelled()) {
                    future.cancel(true);
                    return;
                }
                return;
            case 10:
                ((ResultCallback) this.argument).onResult(((ResultSource) this.target).result);
                return;
            case 11:
                ((JavascriptEngine) this.target).i.loadData((String) this.argument, "text/html", "UTF-8");
                return;
            case 12:
                SdkJavascriptFactory factory = (SdkJavascriptFactory) this.target;
                LoadCallback loadCallback = (LoadCallback) this.argument;
                // Fails fast on a null factory before any engine is built.
                Objects.requireNonNull(factory);
                JavascriptEngine engine;
                try {
                    Context context = factory.context;
                    zzcgy versionInfo = factory.versionInfo;
                    engine = new JavascriptEngine(context, versionInfo);
                } catch (Throwable loadFailure) {
                    AdLog.isLoggable(Log.ERROR);
                    RuntimeStats reporterSource = AppController.instance.stats;
                    CrashReporter.forContext(reporterSource.context, reporterSource.versionInfo).report(loadFailure, "SdkJavascriptFactory.loadJavascriptEngine");
                    loadCallback.onFailure();
                    return;
                }
                // The wrapper and the /jsLoaded and /requestReload handlers are attached before
                // the load is scheduled below, so they are in place when the page starts running.
                Wrapper wrapper = new Wrapper(factory, loadCallback, engine);
                WebViewClientHost clientHost = engine.i.c1();
                ClientCallbackAdapter callbackAdapter = new ClientCallbackAdapter(wrapper);
                ((AdWebViewClient) clientHost).p = callbackAdapter;
                JsLoadedHandler loadedHandler = new JsLoadedHandler(factory, loadCallback, engine);
                engine.i.B0("/jsLoaded", new GmsgHandlerAdapter(engine, loadedHandler));
                // The holder is created before the reload handler and filled afterwards, so the
                // handler is given a holder whose value is the handler itself.
                MutableHolder reloadHolder = new MutableHolder(11);
                ReloadRequestHandler reloadHandler = new ReloadRequestHandler(factory, engine, reloadHolder);
                reloadHolder.value = reloadHandler;
                engine.i.B0("/requestReload", new GmsgHandlerAdapter(engine, reloadHandler));
                // Three load paths: a source ending in .js is wrapped in a minimal page whose
                // script tag points at it, a source starting with <html> is loaded as inline html,
                // and anything else goes through WebViewLoadTask.
                if (factory.source.endsWith(".js")) {
                    // For example, a source of sdk.js yields a page whose head holds a script
                    // element with src sdk.js and whose body is empty.
                    String html = String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", factory.source);
                    // Reuses this class with type 11 so the html is loaded on the main thread.
                    JavascriptEngine.runOnMainThread(new DispatchTask(engine, html));
                } else if (factory.source.startsWith("<html>")) {
                    // This TaskDispatcher is the one imported from app.runner, not the app.webview
                    // one used by the type 2 constructor.
                    JavascriptEngine.runOnMainThread(new TaskDispatcher(engine, factory.source));
                } else {
                    JavascriptEngine.runOnMainThread(new WebViewLoadTask(engine, factory.source, 1));
                }
                // The timeout task is posted on the main handler 60000 ms (60 seconds) after the
                // load is scheduled, whichever of the three paths was taken.
                com.google.android.gms.ads.internal.util.AdUtils.mainHandler.postDelayed(new LoadTimeoutTask(factory, loadCallback, engine), 60000);
                return;
            case 13:
                Tracker tracker = (Tracker) this.argument;
                // The /result handler is registered before finish() is called on the tracker.
                tracker.addHandler("/result", GmsgHandlers.RESULT);
                tracker.finish();
                return;
            case 14:
                try {
                    // keeps the RemoteException handler legal for the call below
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((RemoteAdListener) ((NativeAdBridge) this.argument).listener).onAdEvent(RemoteArgs.wrap((AdEvent) this.target));
                } catch (RemoteException remoteError) {
                    // The remote failure is logged and swallowed; the event is not retried.
                    AdLog.error("#007 Could not call remote method.", remoteError);
                }
                return;
            case 15:
                ExoPlayerAdapter playerAdapter = (ExoPlayerAdapter) this.target;
                String errorMessage = (String) this.argument;
                p1_2 playerListener = playerAdapter.listener;
                if (playerListener != null) {
                    ((q1_2) playerListener).h("ExoPlayerAdapter error", errorMessage);
                    return;
                }
                return;
            case 16:
                RemoteRunner runner = (RemoteRunner) this.target;
                Runnable runnable = (Runnable) this.argument;
                Objects.requireNonNull(runner);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // runs locally when the remote side does not take the runnable
                    if (!runner.service.takeRunnable(new ObjectWrapperImpl<>(runnable))) {
                        runnable.run();
                        return;
                    }
                    return;
                } catch (RemoteException remoteFailure) {
                    runnable.run();
                    return;
                }
            case 17:
                EventEmitter emitter = (EventEmitter) this.target;
                Object payload = this.argument;
                try {
                    // The payload is passed to the emitter's listener on the thread running this
                    // task.
                    emitter.notifyListener(payload);
                    return;
                } catch (Throwable notifyFailure) {
                    AppController.instance.stats.reportError(notifyFailure, "EventEmitter.notify");
                    AdLog.noteError();
                    return;
                }
            case 18:
                ((ResultDispatcher) this.target).deliver((LoadResult) this.argument);
                return;
            case 19:
                MessageRelay relay = (MessageRelay) this.target;
                String message = (String) this.argument;
                // The message is passed unchanged to the relay's sink.
                relay.sink.onMessage(message);
                return;
            case 20:
                Initializer initializer = (Initializer) this.target;
                SettableFuture pendingTask = (SettableFuture) this.argument;
                // Moves the work onto the initializer's executor, wrapping the initializer and the
                // pending future in a new TaskDispatcher.
                initializer.executor.execute(new TaskDispatcher(initializer, pendingTask));
                return;
            case 21:
                NativeAdConfigurer configurer = (NativeAdConfigurer) this.target;
                SdkWebView nativeAd = (SdkWebView) this.argument;
                Objects.requireNonNull(configurer);
                // U() is called before e() reads the media content; the two calls keep that order.
                nativeAd.U();
                MediaContent mediaContent = nativeAd.e();
                zzbiv options = configurer.settings.nativeAdOptions;
                // The native ad options from the settings are applied only when both they and the
                // media content are non-null.
                if (options != null && mediaContent != null) {
                    mediaContent.c4(options);
                    return;
                }
                return;
            case 22:
                ((AdListenerAdapter) ((d1_2) this.target).l).receiver.onAdError((zzbdd) this.argument);
                return;
            case 23:
                // Owner and value are passed back in the order the static method takes them,
                // undoing the swap made in the constructor.
                p7_2.s((p7_2) this.argument, (l6_2) this.target);
                return;
            case 24:
                PlayerImpl player = (PlayerImpl) this.target;
                PlaybackInfoUpdate update = (PlaybackInfoUpdate) this.argument;
                // Acknowledgements are counted down per update. For example, with 2 pending, an
                // update carrying 1 leaves 1 and is not applied, and the next update carrying 1
                // brings the count to 0 and is applied.
                player.pendingOperationAcks -= update.operationAcks;
                boolean positionDiscontinuity = update.positionDiscontinuity;
                long discontinuityPositionUs = -9223372036854775807L;
                // The discontinuity and play-when-ready reasons are recorded even while acks
                // remain, so they carry over to the update that is finally applied.
                if (positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.hasPendingDiscontinuity = true;
                }
                if (update.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason;
                }
                // the update is applied only once every pending operation is acknowledged
                if (player.pendingOperationAcks == 0) {
                    Timeline newTimeline = update.playbackInfo.timeline;
                    // A move from a non-empty timeline to an empty one resets the masking window
                    // index to -1 and its position to 0.
                    if (!player.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPositionMs = 0;
                    }
                    // A non-empty timeline must be a CompositeTimeline with exactly one child per
                    // media source holder; checkState fails otherwise, and child i is stored in
                    // holder i.
                    if (!newTimeline.isEmpty()) {
                        List timelines = Arrays.asList(((CompositeTimeline) newTimeline).timelines);
                        Assertions.checkState(timelines.size() == player.mediaSourceHolders.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            player.mediaSourceHolders.get(index).timeline = (Timeline) timelines.get(index);
                        }
                    }
                    boolean reportDiscontinuity;
                    if (player.hasPendingDiscontinuity) {
                        // A discontinuity is reported only if the period changed or the requested
                        // position differs from the current one. For example, the same period with
                        // a requested 2000000 against a current 1500000 is reported.
                        reportDiscontinuity = !update.playbackInfo.periodId.equals(player.playbackInfo.periodId) || update.playbackInfo.requestedPositionUs != player.playbackInfo.positionUs;
                        if (reportDiscontinuity) {
                            // For an empty timeline or an ad period, the requested position is
                            // used as is; otherwise it is converted from period to window
                            // position.
                            if (newTimeline.isEmpty() || update.playbackInfo.periodId.isAd()) {
                                discontinuityPositionUs = update.playbackInfo.requestedPositionUs;
                            } else {
                                PlaybackInfo newInfo = update.playbackInfo;
                                PeriodId newPeriodId = newInfo.periodId;
                                discontinuityPositionUs = player.periodPositionToWindowPosition(newTimeline, newPeriodId, newInfo.requestedPositionUs);
                            }
                        }
                    } else {
                        reportDiscontinuity = false;
                    }
                    // The flag is cleared before the update is applied, so the next discontinuity
                    // starts fresh; the two pending reasons are left as they are.
                    player.hasPendingDiscontinuity = false;
                    // When no discontinuity is reported, the position passed stays at its initial
                    // Long.MIN_VALUE + 1.
                    player.updatePlaybackInfo(update.playbackInfo, 1, player.pendingPlayWhenReadyChangeReason, false, reportDiscontinuity, player.pendingDiscontinuityReason, discontinuityPositionUs, -1);
                    return;
                }
                return;
            case 25:
                AudioRenderer audioRenderer = (AudioRenderer) this.target;
                String releasedDecoder = (String) this.argument;
                // The renderer's k is cast to AudioEventSink and receives the released decoder's
                // name.
                AudioEventSink releaseSink = (AudioEventSink) audioRenderer.k;
                releaseSink.onDecoderReleased(releasedDecoder);
                return;
            case 26:
                AudioRenderer errorRenderer = (AudioRenderer) this.target;
                Exception sinkError = (Exception) this.argument;
                AudioEventSink errorSink = (AudioEventSink) errorRenderer.k;
                // The same sink receives the error through onError.
                errorSink.onError(sinkError);
                return;
            case 27:
                synchronized (((ListenerRegistration) this.argument).lock) {
                    if (((ListenerRegistration) this.argument).listener != null) {
                        CompletionListener completionListener = ((ListenerRegistration) this.argument).listener;
                        AsyncResult completedResult = (AsyncResult) this.target;
                        HolderChecks.check(((MutableHolder) completionListener).value);
                        // always fails once a listener is registered
                        throw null;
                    }
                    return;
                }
            // Reached by type 28, with the continuation task in argument and the completed result
            // in target.
            default:
                AsyncResult nextResult;
                try {
                    // getResult() and the continuation's then() share this try, so a failure in
                    // either is routed to resultTask by the handlers below.
                    nextResult = ((ResultContinuation) ((ContinuationTask) this.argument).continuation).then(((AsyncResult) this.target).getResult());
                } catch (TaskFailureException failure) {
                    // A TaskFailureException with an Exception cause sets that cause on
                    // resultTask; any other cause makes the wrapper itself the exception.
                    if (failure.getCause() instanceof Exception) {
                        ContinuationTask continuationTask = (ContinuationTask) this.argument;
                        continuationTask.resultTask.setException((Exception) failure.getCause());
                        return;
                    }
                    ((ContinuationTask) this.argument).resultTask.setException(failure);
                    return;
                } catch (CancellationException cancelled) {
                    ((ContinuationTask) this.argument).resultTask.setCanceled();
                    return;
                } catch (Exception taskError) {
                    ContinuationTask failedTask = (ContinuationTask) this.argument;
                    failedTask.resultTask.setException(taskError);
                    return;
                }
                // The continuation task is registered on the main executor as the success, failure
                // and cancellation listener of the returned result.
                Executor executor = TaskExecutors.MAIN;
                nextResult.addSuccessListener(executor, (ContinuationTask) this.argument);
                nextResult.addFailureListener(executor, (ContinuationTask) this.argument);
                nextResult.addCanceledListener(executor, (ContinuationTask) this.argument);
                return;
        }
    }
}
