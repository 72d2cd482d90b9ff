/*
 * Packs a task tag and two object slots into one Runnable, so that many unrelated small jobs can
 * be handed to executors as a single type. Each constructor fixes taskType and fills target and
 * argument. run() tests the tag in a chain of ifs and casts both slots back to the types that
 * constructor took. The constructors do not all use the same slot order: some put their first
 * parameter in target and others in argument, so a constructor and its branch in run() must agree
 * on the order. Instances keep no mutable state of their own; they use the objects they were given
 * and shared singletons such as AdsServices.INSTANCE and Flags.INSTANCE. The native ad layout job
 * is long enough to live in attachAdView.
 */
package app.runner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import androidx.media2.exoplayer.external.Format;

import com.google.android.gms.ads.internal.util.AdUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.GoogleApiManager.ConnectionCallback;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AttributionIconView;
import com.google.android.gms.internal.ads.AudioRenderer;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.c4_2;
import com.google.android.gms.internal.ads.ContentFetchTask;
import com.google.android.gms.internal.ads.ContentQueue;
import com.google.android.gms.internal.ads.CrashReporter;
import com.google.android.gms.internal.ads.CreativeImageCollector;
import com.google.android.gms.internal.ads.CreativeImageType;
import com.google.android.gms.internal.ads.d1_2;
import com.google.android.gms.internal.ads.ErrorLogger;
import com.google.android.gms.internal.ads.FetchedContent;
import com.google.android.gms.internal.ads.JavascriptEngine;
import com.google.android.gms.internal.ads.MediaContent;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.NativeAssetKeys;
import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.ads.q1_2;
import com.google.android.gms.internal.ads.RuntimeStats;
import com.google.android.gms.internal.ads.SdkWebView;
import com.google.android.gms.internal.ads.SettableFuture;
import com.google.android.gms.internal.ads.y3_2;
import com.google.android.gms.internal.ads.zzbdd;
import com.google.android.gms.signin.internal.zaj;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import app.ads.AdAssets;
import app.ads.AdExecutors;
import app.ads.AdPayload;
import app.ads.AdWebView;
import app.ads.AdWebViewImpl;
import app.ads.AttributionInfo;
import app.ads.Bytes;
import app.ads.BytesOutput;
import app.ads.CreativeImage;
import app.ads.CreativeReport;
import app.ads.DeliveryException;
import ads.Dispatcher;
import app.ads.ExecutorWrapper;
import app.ads.FailureMapper;
import ads.Flag;
import app.ads.FlagKeys;
import ads.Flags;
import ads.StringList;
import app.ads.ImageProvider;
import ads.Initializer;
import app.ads.ListeningExecutor;
import app.ads.MediaPlayerView;
import app.ads.MessageBuilder;
import app.ads.MessageDeliverer;
import app.ads.MessageSink;
import app.ads.NativeViewBinder;
import ads.ViewTracker;
import app.ads.OverlayController;
import ads.Pending;
import app.ads.PendingMessage;
import app.ads.QueuedMessage;
import app.ads.QueuedRequest;
import app.ads.RemoteListenerHolder;
import app.ads.RequestQueueHolder;
import app.ads.TextReceiver;
import app.ads.TokenRelay;
import app.ads.ViewEvent;
import app.ads.WebViewOwner;
import app.ads.Wrapper;
import app.tasks.AudioEventListener.EventDispatcher;
import app.content.FetchCounts;
import app.core.AdRequestContext;
import app.core.AdsServices;
import app.dynamic.Event;
import app.dynamic.EventUnwrapper;
import app.events.Listeners;
import app.layout.ContainerLayout;
import logging.Log2;
import app.overlay.LaunchRequest;
import app.overlay.LaunchTask;
import app.result.Failure;
import app.signin.SignInCallback;
import app.signin.SignInCoordinator;
import app.util.Marker;
import app.video.VideoEvents;

/**
 * Runs one of several small tasks; the constructor used selects the task through {@link #taskType}.
 */
public final class TaskDispatcher implements Runnable {

    /**
     * Chooses the branch run() takes. Only the constructors set it, each to a distinct value from
     * 0 to 29, and every value in that range has a branch.
     */
    public final int taskType;
    /**
     * For most types this holds the object that is acted on. For types 5 to 10, 12, 15 and 28 it
     * holds the constructor's second parameter instead, and for type 26 it holds the owner's
     * WebView.
     */
    public final Object target;
    /**
     * Holds the second parameter for most types, but the first parameter for the swapped types
     * listed on target; run() reads each type's slots in that order.
     */
    public final Object argument;

    /**
     * Type 0 passes the listener list and the broadcast together to BroadcastDelivery.deliverAll.
     */
    public TaskDispatcher(CopyOnWriteArrayList host, ListenerRegistry.Broadcast value) {
        this.taskType = 0;
        this.target = host;
        this.argument = value;
    }

    /**
     * Type 1 reports a new audio input format to the event dispatcher's listener.
     */
    public TaskDispatcher(EventDispatcher host, Format value) {
        this.taskType = 1;
        this.target = host;
        this.argument = value;
    }

    /**
     * Type 2 calls the callback with the entry's value only while the entry has not been released.
     */
    public TaskDispatcher(Listeners.Entry host, Listeners.Callback value) {
        this.taskType = 2;
        this.target = host;
        this.argument = value;
    }

    public TaskDispatcher(VideoEvents.Notifier host, Surface value) {
        this.taskType = 3;
        this.target = host;
        this.argument = value;
    }

    public TaskDispatcher(LaunchRequest host, ListeningExecutor value) {
        this.taskType = 4;
        this.target = host;
        this.argument = value;
    }

    /**
     * Type 5 stores the holder in argument and the context in target, the reverse of the parameter
     * order; run() reads them that way round.
     */
    public TaskDispatcher(AdUtils userAgentHolder, Context context) {
        this.taskType = 5;
        this.argument = userAgentHolder;
        this.target = context;
    }

    /**
     * Type 6 keeps the coordinator in argument and the sign-in response in target.
     */
    public TaskDispatcher(SignInCoordinator coordinator, zaj response) {
        this.taskType = 6;
        this.argument = coordinator;
        this.target = response;
    }

    public TaskDispatcher(Pending pending, Wrapper wrapper) {
        this.taskType = 7;
        this.argument = pending;
        this.target = wrapper;
    }

    /**
     * Type 8 only stores its two values; its branch in run() returns without reading them.
     */
    public TaskDispatcher(app.webview.TaskDispatcher host, ViewEvent event) {
        this.taskType = 8;
        this.argument = host;
        this.target = event;
    }

    public TaskDispatcher(app.webview.TaskDispatcher owner, Surface surface) {
        this.taskType = 9;
        this.argument = owner;
        this.target = surface;
    }

    /**
     * Type 10 keeps the fetch task in argument and the view to scan in target.
     */
    public TaskDispatcher(ContentFetchTask fetchTask, View view) {
        this.taskType = 10;
        this.argument = fetchTask;
        this.target = view;
    }

    public TaskDispatcher(JavascriptEngine host, String value) {
        this.taskType = 11;
        this.target = host;
        this.argument = value;
    }

    public TaskDispatcher(RemoteListenerHolder holder, Failure failure) {
        this.taskType = 12;
        this.argument = holder;
        this.target = failure;
    }

    public TaskDispatcher(TextReceiver host, String value) {
        this.taskType = 13;
        this.target = host;
        this.argument = value;
    }

    /**
     * Type 14 turns the bitmap into a PNG creative image and adds it to the collector's report.
     */
    public TaskDispatcher(CreativeImageCollector host, Bitmap value) {
        this.taskType = 14;
        this.target = host;
        this.argument = value;
    }

    /**
     * Type 15 keeps the view in argument and the player in target; the player may be null, and
     * run() checks for that.
     */
    public TaskDispatcher(MediaPlayerView playerView, MediaPlayer player) {
        this.taskType = 15;
        this.argument = playerView;
        this.target = player;
    }

    public TaskDispatcher(MediaContent host, Map value) {
        this.taskType = 16;
        this.target = host;
        this.argument = value;
    }

    public TaskDispatcher(b2_2 host, Runnable value) {
        this.taskType = 17;
        this.target = host;
        this.argument = value;
    }

    public TaskDispatcher(SdkWebView host, JSONObject value) {
        this.taskType = 18;
        this.target = host;
        this.argument = value;
    }

    public TaskDispatcher(NativeViewBinder host, ViewTracker value) {
        this.taskType = 19;
        this.target = host;
        this.argument = value;
    }

    public TaskDispatcher(Initializer host, SettableFuture value) {
        this.taskType = 20;
        this.target = host;
        this.argument = value;
    }

    /**
     * Types 21 and 23 take the same two parameter types; the Marker parameter only lets Java tell
     * the two constructors apart and is not stored.
     */
    public TaskDispatcher(Wrapper host, zzbdd value) {
        this.taskType = 21;
        this.target = host;
        this.argument = value;
    }

    public TaskDispatcher(d1_2 host, zzbdd value) {
        this.taskType = 22;
        this.target = host;
        this.argument = value;
    }

    /**
     * The marker is not kept; run() sends the error through the wrapper's delegate as an
     * AdListenerWrapper instead of through a dispatcher.
     */
    public TaskDispatcher(Wrapper host, zzbdd value, Marker marker) {
        this.taskType = 23;
        this.target = host;
        this.argument = value;
    }

    public TaskDispatcher(AdRequestContext host, AdPayload value) {
        this.taskType = 24;
        this.target = host;
        this.argument = value;
    }

    public TaskDispatcher(TokenRelay host, String value) {
        this.taskType = 25;
        this.target = host;
        this.argument = value;
    }

    /**
     * Reads owner.webView once, at construction, so run() destroys the view that was set at that
     * moment even if the owner's field changes later.
     */
    public TaskDispatcher(WebViewOwner v) {
        this.taskType = 26;
        this.argument = v;
        this.target = v.webView;
    }

    public TaskDispatcher(MessageDeliverer host, PendingMessage value) {
        this.taskType = 27;
        this.target = host;
        this.argument = value;
    }

    /**
     * Type 28 keeps the queue holder in argument and the request in target; run() puts the request
     * on the holder's queue.
     */
    public TaskDispatcher(RequestQueueHolder queueHolder, QueuedRequest request) {
        this.taskType = 28;
        this.argument = queueHolder;
        this.target = request;
    }

    /**
     * Type 29 delivers the queued message to the renderer's sink after briefly taking the
     * message's lock.
     */
    public TaskDispatcher(AudioRenderer host, QueuedMessage value) {
        this.taskType = 29;
        this.target = host;
        this.argument = value;
    }

    /**
     * Each branch returns after its job or falls through to the end of the method. A tag outside 0
     * to 29 matches no branch and does nothing.
     */
    @Override
    public void run() {
        int t = this.taskType;
        if (t == 0) {
            BroadcastDelivery.deliverAll((CopyOnWriteArrayList) this.target, (ListenerRegistry.Broadcast) this.argument);
            return;
        }
        if (t == 24) {
            ((AdRequestContext) this.target).callbacks.receiver.deliver((AdPayload) this.argument);
            return;
        }
        // Hands the string to loadData on the engine's i field, with the MIME type text/html and
        // UTF-8 encoding.
        if (t == 11) {
            final JavascriptEngine page = (JavascriptEngine) this.target;
            String str = (String) this.argument;
            page.i.loadData(str, "text/html", "UTF-8");
            return;
        }
        // Does not run the runnable on this thread. It wraps the runnable with its source in a
        // DeferredTask and submits that to the delegate of the shared background executor. The
        // cast assumes AdExecutors.BACKGROUND is an ExecutorWrapper; any other type throws
        // ClassCastException here.
        if (t == 17) {
            final b2_2 source = (b2_2) this.target;
            ListeningExecutor executor = AdExecutors.BACKGROUND;
            final Runnable runnable = (Runnable) this.argument;
            ((ExecutorWrapper) executor).delegate.execute(new DeferredTask(source, runnable));
            return;
        }
        if (t == 3) {
            VideoEvents.Notifier notifier = (VideoEvents.Notifier) this.target;
            Surface surface = (Surface) this.argument;
            notifier.listener.onSurface(surface);
            return;
        }
        // A released entry skips the callback, so the callback never sees the value of an entry
        // that has been let go.
        if (t == 2) {
            Listeners.Entry entry = (Listeners.Entry) this.target;
            Listeners.Callback callback = (Listeners.Callback) this.argument;
            if (!entry.released) {
                callback.invoke(entry.value);
                return;
            }
            return;
        }
        if (t == 1) {
            EventDispatcher eventDispatcher = (EventDispatcher) this.target;
            Format format = (Format) this.argument;
            eventDispatcher.listener.onAudioInputFormatChanged(format);
            return;
        }
        // Asks the shared launcher whether to defer. If not, the launch runs right away on the
        // current thread. Otherwise a LaunchTask made from the request and 2 is posted to the
        // given executor, and this thread does not launch.
        if (t == 4) {
            LaunchRequest request = (LaunchRequest) this.target;
            ListeningExecutor executor = (ListeningExecutor) this.argument;
            AdsServices services = AdsServices.INSTANCE;
            if (!services.launcher.shouldDefer(request.source, request.target, request.extras)) {
                services.launcher.launch(request.source, request.target, request.extras);
            } else {
                executor.execute(new LaunchTask(request, 2));
            }
        } else {
            // The holder comes from argument and the context from target, matching the
            // constructor's swapped order.
            if (t == 5) {
                AdUtils userAgentHolder = (AdUtils) this.argument;
                Context context = (Context) this.target;
                // Runs under the holder's lock so that waiters on it see the user agent set before
                // being woken. If creating a WebView fails for any reason, including an Error, the
                // static default is used, so the user agent is always assigned and notifyAll always
                // runs.
                synchronized (userAgentHolder.lock) {
                    String userAgentString;
                    try {
                        userAgentString = new WebView(context).getSettings().getUserAgentString();
                    } catch (Throwable unused) {
                        userAgentString = AdUtils.getDefaultUserAgent();
                    }
                    userAgentHolder.userAgent = userAgentString;
                    userAgentHolder.lock.notifyAll();
                }
                return;
            }
            // When o() is false on the response's own connection result, that result goes straight
            // to the callback. Otherwise the resolve-account result gets the same test before the
            // account accessor and scopes are passed on. Whichever path is taken, the
            // coordinator's client is disconnected exactly once.
            if (t == 6) {
                SignInCoordinator coordinator = (SignInCoordinator) this.argument;
                zaj signInResponse = (zaj) this.target;
                ConnectionResult connectionResult = signInResponse.connectionResult;
                if (connectionResult.o()) {
                    ResolveAccountResponse resolveAccountResponse = signInResponse.resolveAccountResponse;
                    ConnectionResult connectionResult2 = resolveAccountResponse.connectionResult;
                    // When the resolve-account result fails the test, it is logged with a fresh
                    // stack trace and passed to the callback. The early return keeps the
                    // disconnect below from running a second time.
                    if (!connectionResult2.o()) {
                        String valueOf = String.valueOf(connectionResult2);
                        // The capacity of 48 covers the fixed message text, so the builder needs
                        // no regrowth for typical result strings.
                        StringBuilder sb = new StringBuilder(valueOf.length() + 48);
                        sb.append("Sign-in succeeded with resolve account failure: ");
                        sb.append(valueOf);
                        Log.wtf("SignInCoordinator", sb.toString(), new Exception());
                        ((ConnectionCallback) coordinator.callback).onConnectionResult(connectionResult2);
                        coordinator.client.disconnect();
                        return;
                    }
                    SignInCallback signInCallback = coordinator.callback;
                    com.google.android.gms.common.internal.f_2 accountAccessor = resolveAccountResponse.getAccountAccessor();
                    Set<Scope> set = coordinator.scopes;
                    ConnectionCallback serverCallback = (ConnectionCallback) signInCallback;
                    // Throws NullPointerException here if the coordinator has no callback, before
                    // any accessor or scope is stored.
                    Objects.requireNonNull(serverCallback);
                    // A null accessor or null scopes are reported as a failure with code 4 instead
                    // of being stored. The server callback's service hears of them at once only when it
                    // is already connected. Otherwise the accessor and scopes are only kept.
                    if (accountAccessor != null && set != null) {
                        serverCallback.accountAccessor = accountAccessor;
                        serverCallback.scopes = set;
                        if (serverCallback.connected) {
                            serverCallback.service.onSignIn(accountAccessor, set);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        serverCallback.onConnectionResult(new ConnectionResult(4));
                    }
                } else {
                    ((ConnectionCallback) coordinator.callback).onConnectionResult(connectionResult);
                }
                coordinator.client.disconnect();
                return;
            }
            // The wrapper is started before any pending entry is flushed. Entries are flushed in
            // index order, and the size is read once before the loop.
            if (t == 7) {
                ((Wrapper) this.target).start();
                int size = ((Pending) this.argument).entries.size();
                for (int i = 0; i < size; i++) {
                    ((Pending) this.argument).entries.valueAt(i).flush();
                }
                return;
            }
            if (t == 8) {
                // This task type only carries its data; running it does nothing.
                return;
            }
            // The surface is cast but not passed on. The branch only asks the web view's overlay
            // controller to update, and only if a controller exists. The payload must be an
            // AdWebViewImpl, or the cast throws.
            if (t == 9) {
                AdWebView webView = (AdWebView) ((app.webview.TaskDispatcher) this.argument).payload;
                Surface surface = (Surface) this.target;
                OverlayController controller = ((AdWebViewImpl) webView).overlayController;
                if (controller != null) {
                    controller.update();
                    return;
                }
                return;
            }
            // Any Exception raised while scanning the view is logged and reported through
            // CrashReporter under the label ContentFetchTask.fetchContent, so it does not reach
            // the executing thread.
            if (t == 10) {
                ContentFetchTask fetchTask = (ContentFetchTask) this.argument;
                View view = (View) this.target;
                try {
                    // The content record is built from eight of the task's fields before the view
                    // is read, so it starts with the task's current settings.
                    FetchedContent content = new FetchedContent(fetchTask.n, fetchTask.o, fetchTask.p, fetchTask.q, fetchTask.r, fetchTask.s, fetchTask.t, fetchTask.w);
                    Context appContext = AdsServices.INSTANCE.contextProvider.current();
                    // When a tag id name is configured and the view already carries a tag equal to
                    // excludedTag, the view is skipped before any content is gathered.
                    if (appContext != null && !TextUtils.isEmpty(fetchTask.excludedTag)) {
                        Flag<String> tagIdFlag = FlagKeys.FETCH_TAG_ID_NAME;
                        // The tag key is looked up by resource name in the app's package, using
                        // the string stored under FETCH_TAG_ID_NAME. The view is skipped only when
                        // its tag under that key equals excludedTag.
                        String tag = (String) view.getTag(appContext.getResources().getIdentifier(Flags.INSTANCE.store.get(tagIdFlag), "id", appContext.getPackageName()));
                        if (tag != null && tag.equals(fetchTask.excludedTag)) {
                            return;
                        }
                    }
                    // Fills the content from the view and returns found and matched counts.
                    // finish() is called on the content before its counts and equality are used.
                    FetchCounts counts = fetchTask.fetchViewContent(view, content);
                    content.finish();
                    // Content is queued only when something was found or matched. When nothing
                    // matched, it also needs a nonzero textViewCount. For example, found 3,
                    // matched 0, textViewCount 0 is dropped, while found 0, matched 2 is queued.
                    if ((counts.found != 0 || counts.matched != 0) && (counts.matched != 0 || content.textViewCount != 0)) {
                        // Unmatched content that equals an item already in the queue is dropped,
                        // to avoid queueing it twice; the check runs under the queue's lock.
                        // Matched content is added even when an equal item is already queued.
                        if (counts.matched == 0) {
                            boolean contains;
                            ContentQueue queue = fetchTask.contentQueue;
                            synchronized (queue.lock) {
                                contains = queue.items.contains(content);
                            }
                            if (contains) {
                                return;
                            }
                        }
                        fetchTask.contentQueue.add(content);
                    }
                } catch (Exception e3) {
                    // Logs at ERROR level, then builds a crash reporter from the shared runtime's
                    // context and version info to report the exception.
                    Log2.log(Log.ERROR);
                    RuntimeStats runtime = AdsServices.INSTANCE.runtime;
                    CrashReporter.forContext(runtime.context, runtime.versionInfo).report(e3, "ContentFetchTask.fetchContent");
                }
                return;
            }
            // The failure is converted to a parcel before the remote call. A RemoteException is
            // logged with code #007 and not rethrown, so the task ends normally.
            if (t == 12) {
                try {
                    ((RemoteListenerHolder) this.argument).listener.onFailure(FailureMapper.toParcel((Failure) this.target));
                    return;
                } catch (RemoteException e10) {
                    Log2.error("#007 Could not call remote method.", e10);
                    return;
                }
            }
            // Compression runs before collector.lock is taken, so the lock covers only the builder
            // work. Per the Android docs, PNG is lossless and ignores the quality value 0. The
            // output buffer starts at 128 bytes and grows as needed.
            if (t == 14) {
                CreativeImageCollector collector = (CreativeImageCollector) this.target;
                Bitmap bitmap = (Bitmap) this.argument;
                // Calling getClass() makes a null collector fail here with NullPointerException,
                // before the bitmap is compressed.
                collector.getClass();
                BytesOutput output = new BytesOutput(128);
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, output);
                // The whole report update runs under collector.lock, so concurrent bitmaps add their
                // images one at a time.
                synchronized (collector.lock) {
                    MessageBuilder reportBuilder = collector.reportBuilder;
                    MessageBuilder imageBuilder = CreativeImage.newBuilder();
                    Bytes data = output.toBytes();
                    // Each setter on the image builder is preceded by the same guard: if built is
                    // set, copyOnWrite() runs and the flag is cleared. The report builder gets the
                    // same guard before addImage.
                    if (imageBuilder.built) {
                        imageBuilder.copyOnWrite();
                        imageBuilder.built = false;
                    }
                    CreativeImage.setData((CreativeImage) imageBuilder.instance, data);
                    if (imageBuilder.built) {
                        imageBuilder.copyOnWrite();
                        imageBuilder.built = false;
                    }
                    // The image gets its data, then initialize(), then its type TYPE_CREATIVE,
                    // before build() produces the value that is added to the report.
                    CreativeImage.initialize((CreativeImage) imageBuilder.instance);
                    CreativeImageType type = CreativeImageType.TYPE_CREATIVE;
                    if (imageBuilder.built) {
                        imageBuilder.copyOnWrite();
                        imageBuilder.built = false;
                    }
                    CreativeImage.setType((CreativeImage) imageBuilder.instance, type);
                    CreativeImage image = (CreativeImage) imageBuilder.build();
                    if (reportBuilder.built) {
                        reportBuilder.copyOnWrite();
                        reportBuilder.built = false;
                    }
                    CreativeReport.addImage((CreativeReport) reportBuilder.instance, image);
                }
                return;
            }
            // Metadata is gathered only when METADATA_EVENTS_ENABLED is on and both the event sink
            // and the player are present. The prepared callback below runs in every case.
            if (t == 15) {
                MediaPlayerView playerView = (MediaPlayerView) this.argument;
                MediaPlayer player = (MediaPlayer) this.target;
                Flag<Boolean> metadataFlag = FlagKeys.METADATA_EVENTS_ENABLED;
                if (Flags.INSTANCE.store.get(metadataFlag).booleanValue() && playerView.eventSink != null && player != null) {
                    MediaPlayer.TrackInfo[] trackInfo = player.getTrackInfo();
                    // Null tracks and null formats are skipped, and only video and audio tracks
                    // add keys. A later track of the same kind overwrites the keys of an earlier
                    // one, so the map holds the values of the last such track.
                    if (trackInfo != null) {
                        int length = trackInfo.length;
                        HashMap hashMap = new HashMap();
                        int i2 = 0;
                        while (true) {
                            if (i2 >= length) {
                                // The event is sent once, after the whole loop, and only when at
                                // least one key was found.
                                if (!hashMap.isEmpty()) {
                                    playerView.eventSink.send("onMetadataEvent", hashMap);
                                }
                                break;
                            } else {
                                MediaPlayer.TrackInfo trackInfo2 = trackInfo[i2];
                                if (trackInfo2 != null) {
                                    int trackType = trackInfo2.getTrackType();
                                    if (trackType != MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
                                        if (trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                                            MediaFormat format2 = trackInfo2.getFormat();
                                            if (format2 != null) {
                                                if (format2.containsKey("mime")) {
                                                    hashMap.put("audioMime", format2.getString("mime"));
                                                }
                                                // The codecs-string key is read only on API level 30
                                                // (R) and above; older devices skip it.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && format2.containsKey("codecs-string")) {
                                                    hashMap.put("audioCodec", format2.getString("codecs-string"));
                                                }
                                            }
                                        }
                                    } else {
                                        MediaFormat format3 = trackInfo2.getFormat();
                                        if (format3 != null) {
                                            if (format3.containsKey("frame-rate")) {
                                                try {
                                                    // The frame rate may be stored as a float or as an
                                                    // integer. getFloat throws ClassCastException for an
                                                    // integer, so the value is read again as one. For
                                                    // example, a stored 30 becomes "30", and a stored
                                                    // 29.97f becomes "29.97".
                                                    hashMap.put("frameRate", String.valueOf(format3.getFloat("frame-rate")));
                                                } catch (ClassCastException unused2) {
                                                    hashMap.put("frameRate", String.valueOf(format3.getInteger("frame-rate")));
                                                }
                                            }
                                            if (format3.containsKey("bitrate")) {
                                                // The bitrate is also kept on the view, so later
                                                // code can read it without querying the track again.
                                                Integer valueOf3 = Integer.valueOf(format3.getInteger("bitrate"));
                                                playerView.bitrate = valueOf3;
                                                hashMap.put("bitRate", String.valueOf(valueOf3));
                                            }
                                            if (format3.containsKey("width") && format3.containsKey("height")) {
                                                int integer = format3.getInteger("width");
                                                int integer2 = format3.getInteger("height");
                                                // Capacity 23 fits two ints of up to 11 characters
                                                // each plus the x. For example, width 1920 and
                                                // height 1080 give "1920x1080".
                                                StringBuilder sb2 = new StringBuilder(23);
                                                sb2.append(integer);
                                                sb2.append("x");
                                                sb2.append(integer2);
                                                hashMap.put("resolution", sb2.toString());
                                            }
                                            if (format3.containsKey("mime")) {
                                                hashMap.put("videoMime", format3.getString("mime"));
                                            }
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && format3.containsKey("codecs-string")) {
                                                hashMap.put("videoCodec", format3.getString("codecs-string"));
                                            }
                                        }
                                    }
                                }
                                i2++;
                            }
                        }
                    }
                }
                // Runs whether or not metadata was sent. A non-null callback is cast to q1_2 and
                // e() is called on it.
                p1_2 preparedCallback = playerView.preparedCallback;
                if (preparedCallback != null) {
                    ((q1_2) preparedCallback).e();
                }
                return;
            }
            if (t == 16) {
                MediaContent host = (MediaContent) this.target;
                Map<String, Object> params = (Map<String, Object>) this.argument;
                // Passes the parameters with the name pubVideoCmd to s on the host's i field.
                host.i.s("pubVideoCmd", params);
                return;
            }
            if (t == 13) {
                TextReceiver receiver = (TextReceiver) this.target;
                receiver.receive((String) this.argument);
                return;
            }
            // Reads the string e from the shared runtime's settings. A non-empty value goes to a()
            // on the future. A null or empty value leads to d() with a new Exception instead, so
            // the future is completed on both paths.
            if (t == 20) {
                SettableFuture result = (SettableFuture) this.argument;
                String str3 = AdsServices.INSTANCE.runtime.getSettings().o().e;
                if (!TextUtils.isEmpty(str3)) {
                    result.a(str3);
                    return;
                } else {
                    result.d(new Exception());
                    return;
                }
            }
            if (t == 18) {
                SdkWebView webView = (SdkWebView) this.target;
                JSONObject update = (JSONObject) this.argument;
                // Passes the active-view update to w under the name AFMA_updateActiveView.
                webView.w("AFMA_updateActiveView", update);
                return;
            }
            // The wrapper's delegate must be a y3_2, and its d.l must be a Dispatcher, or the
            // casts throw before the error is dispatched.
            if (t == 21) {
                Wrapper wrapper = (Wrapper) this.target;
                zzbdd error = (zzbdd) this.argument;
                ((Dispatcher) ((y3_2) wrapper.delegate).d.l).dispatch(error);
                return;
            }
            // Passes the error to o() on the d field of source.l, which is cast to c4_2.
            if (t == 22) {
                d1_2 source = (d1_2) this.target;
                zzbdd error2 = (zzbdd) this.argument;
                ((c4_2) source.l).d.o(error2);
                return;
            }
            // Same error type as 21, but routed through an AdListenerWrapper's listener instead of a
            // dispatcher.
            if (t == 23) {
                Wrapper wrapper2 = (Wrapper) this.target;
                zzbdd error3 = (zzbdd) this.argument;
                ((AdListenerWrapper) wrapper2.delegate).listener.o(error3);
                return;
            }
            // Destroys the WebView captured when the task was built, not the owner's current one.
            if (t == 26) {
                ((WebView) this.target).destroy();
                return;
            }
            // A DeliveryException is logged and then rethrown wrapped in RuntimeException, so the
            // failure ends run() on the executing thread instead of being swallowed.
            if (t == 27) {
                PendingMessage message = (PendingMessage) this.argument;
                try {
                    MessageDeliverer.deliver(message);
                    return;
                } catch (DeliveryException e) {
                    ErrorLogger.log("Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            // put may block until the queue has room. If the thread is interrupted while waiting,
            // the request is not queued, and the interrupt flag is set again so later code on this
            // thread can still see it.
            if (t == 28) {
                try {
                    ((RequestQueueHolder) this.argument).queue.put((QueuedRequest) this.target);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return;
            }
            // The view-binding work is long, so it lives in attachAdView, which reads target and
            // argument itself.
            if (t == 19) {
                attachAdView();
                return;
            }
            // Hands the string to the relay's consumer on the current thread.
            if (t == 25) {
                ((TokenRelay) this.target).consumer.accept((String) this.argument);
            } else {
                if (t != 29) {
                    return;
                }
                AudioRenderer sender = (AudioRenderer) this.target;
                QueuedMessage message = (QueuedMessage) this.argument;
                // Acquires the message's monitor once before delivery.
                synchronized (message) {
                }
                // sender.k must be a MessageSink. Taking and releasing the message's lock first
                // makes this thread wait out any thread holding that lock, and makes what that
                // thread wrote before releasing it visible here.
                final MessageSink sink = (MessageSink) sender.k;
                sink.deliver(message);
            }
        }
    }

    /**
     * Places an attribution view, either the ad's custom view or a new AttributionIconView, then
     * renders media into the first click-key asset group. The attribution view goes into the first
     * ViewGroup asset found under 1098 or 3011, searched only for primary or secondary layouts.
     * Without such a group it goes into a new full-size container on the overlay frame. Media
     * rendering prefers the primary web view, then the secondary one when ALTERNATE_VIEW_ENABLED
     * is on, and otherwise falls back to a drawable in an ImageView.
     */
    private final void attachAdView() {
        NativeViewBinder binder = (NativeViewBinder) this.target;
        ViewTracker host = (ViewTracker) this.argument;
        ViewGroup viewGroup = null;
        if (binder.config.isPrimaryLayout() || binder.config.isSecondaryLayout()) {
            // The keys are tried in order, and the first asset that is a ViewGroup wins. If none
            // is found, viewGroup stays null and the attribution view goes into the overlay
            // container.
            for (String str : new String[]{"1098", "3011"}) {
                View assetView = host.findAssetView(str);
                if (assetView != null && (assetView instanceof ViewGroup)) {
                    viewGroup = (ViewGroup) assetView;
                    break;
                }
            }
        }
        Context context = host.getContainerView().getContext();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        AdAssets assets = binder.assets;
        View view2;
        // customView is read under the assets lock here and read again under it below. The view
        // that is placed is the one from the second read.
        synchronized (assets) {
            view2 = assets.customView;
        }
        View view;
        if (view2 != null) {
            AdAssets assets2 = binder.assets;
            synchronized (assets2) {
                view = assets2.customView;
            }
            NativeAdOptionsParcel options = binder.options;
            // The custom view's layout params are replaced only when ad options exist and no asset
            // group was found. A view placed into an asset group keeps its own params.
            if (!(options == null || viewGroup != null)) {
                NativeViewBinder.applyPosition(layoutParams, options.adChoicesPlacement);
                view.setLayoutParams(layoutParams);
            }
        } else if (binder.assets.attribution() instanceof AttributionInfo) {
            AttributionInfo attribution = (AttributionInfo) binder.assets.attribution();
            // Position rules from the attribution are applied only when the icon will sit in the
            // overlay container, not inside an asset group.
            if (viewGroup == null) {
                NativeViewBinder.applyPosition(layoutParams, attribution.position);
            }
            AttributionIconView attributionView = new AttributionIconView(context, attribution, layoutParams);
            attributionView.setContentDescription(Flags.INSTANCE.store.get(FlagKeys.ICON_DESCRIPTION));
            view = attributionView;
        } else {
            view = null;
        }
        if (view != null) {
            // Detaches the view from any current parent first, because ViewGroup.addView throws
            // IllegalStateException for a child that already has a parent.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (viewGroup != null) {
                // Clears the group first, so the attribution view is its only child.
                viewGroup.removeAllViews();
                viewGroup.addView(view);
            } else {
                // The container fills its parent. When there is no overlay frame, the container is
                // not attached, but the view is still registered below.
                RelativeLayout container = new ContainerLayout(host.getContainerView().getContext());
                container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                container.addView(view);
                FrameLayout overlayFrame = host.getOverlayFrame();
                if (overlayFrame != null) {
                    overlayFrame.addView(container);
                }
            }
            // Registers the placed view under the host's asset key, so the tracker knows about it
            // whichever place it went.
            host.registerAssetView(host.getAssetKey(), view, true);
        }
        ViewGroup viewGroup2 = null;
        // Click keys are scanned in list order, and the first asset that is a ViewGroup becomes
        // the media target. If none qualifies, viewGroup2 stays null.
        StringList ids = (StringList) NativeAssetKeys.clickKeys;
        for (int i = 0; i < ids.size; i++) {
            View assetView2 = host.findAssetView(ids.get(i));
            if (assetView2 instanceof ViewGroup) {
                viewGroup2 = (ViewGroup) assetView2;
                break;
            }
        }
        // The DeferredTask is posted before any media rendering, and it is posted even when no
        // media group was found, with null as its view.
        binder.executor.execute(new DeferredTask(binder, viewGroup2));
        if (viewGroup2 != null) {
            // When the group accepts the primary web view, an app.webview.TaskDispatcher with the
            // host and group is passed to G0 on that web view. If there is no primary web view,
            // nothing is rendered and the other paths are not tried.
            if (binder.canRenderInto(viewGroup2, true)) {
                if (binder.assets.primaryWebView() != null) {
                    binder.assets.primaryWebView().G0(new app.webview.TaskDispatcher(host, viewGroup2));
                }
            } else if (Flags.INSTANCE.store.get(FlagKeys.ALTERNATE_VIEW_ENABLED).booleanValue() && binder.canRenderInto(viewGroup2, false)) {
                AdAssets assets3 = binder.assets;
                SdkWebView webView = null;
                synchronized (assets3) {
                    webView = assets3.secondaryWebView;
                }
                if (webView != null) {
                    AdAssets assets4 = binder.assets;
                    synchronized (assets4) {
                        webView = assets4.secondaryWebView;
                    }
                    webView.G0(new app.webview.TaskDispatcher(host, viewGroup2));
                }
            } else {
                // The fallback empties the group before trying to load an image. If there is no
                // context, provider, image or drawable, the group is left empty.
                viewGroup2.removeAllViews();
                View containerView = host.getContainerView();
                Context context2 = containerView != null ? containerView.getContext() : null;
                if (context2 != null) {
                    ImageProvider provider = binder.images.current();
                    if (provider != null) {
                        try {
                            Event image = provider.image();
                            // A null image ends the method; no work remains after this branch, so
                            // nothing is skipped.
                            if (image == null) {
                                return;
                            }
                            Drawable drawable = (Drawable) EventUnwrapper.unwrap(image);
                            if (drawable != null) {
                                ImageView imageView = new ImageView(context2);
                                imageView.setImageDrawable(drawable);
                                // The host's scale type is used only when one is given and
                                // CUSTOM_SCALE_TYPE_ENABLED is on; otherwise the image is shown
                                // with CENTER_INSIDE.
                                Event scaleType = host.getScaleType();
                                if (scaleType != null) {
                                    if (Flags.INSTANCE.store.get(FlagKeys.CUSTOM_SCALE_TYPE_ENABLED).booleanValue()) {
                                        imageView.setScaleType((ScaleType) EventUnwrapper.unwrap(scaleType));
                                    } else {
                                        imageView.setScaleType(ScaleType.CENTER_INSIDE);
                                    }
                                } else {
                                    imageView.setScaleType(ScaleType.CENTER_INSIDE);
                                }
                                imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                viewGroup2.addView(imageView);
                            }
                        } catch (RemoteException unused) {
                            // A RemoteException from the provider is logged at WARN level. The
                            // group then stays empty, because it was cleared before the image was
                            // requested.
                            Log2.log(Log.WARN);
                        }
                    }
                }
            }
        }
    }
}
