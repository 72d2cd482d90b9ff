/*
 * Wraps one of many deferred actions as a Runnable that can be handed to a handler or executor.
 * Each constructor pairs a fixed kind code with the object it acts on. run switches on that code,
 * casts the target back and performs the matching step. Most branches forward a single call. The
 * longer ones finish media period preparation by building track groups from stream formats, report
 * initialization once, time a bitmap capture, or reach a remote client and log a RemoteException
 * instead of throwing it.
 */
package app.tasks2;

import tickets.Ticket;

import android.graphics.Bitmap;
import android.os.RemoteException;
import android.util.Log;

import androidx.media2.exoplayer.external.Format;
import androidx.media2.exoplayer.external.metadata.Metadata;
import androidx.media2.exoplayer.external.metadata.icy.IcyHeaders;
import androidx.media2.exoplayer.external.source.TrackGroup;
import androidx.media2.exoplayer.external.source.TrackGroupArray;

import com.google.android.gms.internal.ads.b4_2;
import com.google.android.gms.internal.ads.c4_2;
import com.google.android.gms.internal.ads.d1_2;
import com.google.android.gms.internal.ads.d2_2;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.j0_2;
import com.google.android.gms.internal.ads.m0_2;
import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.ads.q1_2;
import com.google.android.gms.internal.ads.y3_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import ads.Surface2;
import ads.Sink;
import ads.Closer;
import ads.Finisher;
import ads.Shower;
import ads.Utils;
import ads.ShowException;
import ads.Pending;
import ads.Flag;
import ads.Keys;
import ads.Job;
import ads.Registry;
import ads.Presenter;
import ads.Flags;
import ads.Request;
import ads.Session;
import ads.Initializer;
import ads.Dispatcher;
import ads.Starter;
import ads.Bridge;
import ads.Caller;
import ads.Reporter;
import ads.Player;

import adcore.Tracker;
import app.ads.Wrapper;
import core.AppController;
import logging.Log2;
import media.MediaPeriodInfo;
import messages.Messages;
import remote.Event;
import render.RenderTask;
import util.LoadState;
import util.MimeTypes;
import wrapper.ObjectWrapperImpl;

/**
 * Both fields are final and only the chosen constructor sets them, so kind and the runtime type of
 * target always travel together. run depends on that pairing when it casts, so a new action needs
 * its own constructor and a case with the same code.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Branch selector for run, from 0 to 29.
     */
    public final int kind;
    /**
     * Receiver of the action, held as Object and cast back in run according to kind.
     */
    public final Object target;

    public TaskRunnable(RenderTask t) {
        this.kind = 1;
        this.target = t;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                MediaPeriodHolder holder = (MediaPeriodHolder) this.target;
                MediaPeriodInfo info = holder.periodInfo;
                // Preparation runs at most once. prepared is set below before any listener is
                // called, so a repeated or re-entrant run returns here. It also does nothing until
                // streams are built and period info is known.
                if (holder.released || holder.prepared || !holder.streamsBuilt || info == null) {
                    return;
                }
                // Every stream must already report a format. If any is still null the method
                // returns without changing state, and a later run can try again because prepared
                // is still false.
                Stream[] streams = holder.streams;
                int length = streams.length;
                int i = 0;
                while (i < length) {
                    if (streams[i].getFormat() == null) {
                        return;
                    }
                    i++;
                }
                LoadState loadState = holder.loadState;
                // Cleared while holding loadState's own lock, which orders it only against other
                // code locking that same object.
                synchronized (loadState) {
                    loadState.open = false;
                }
                int trackCount = holder.streams.length;
                TrackGroup[] trackGroups = new TrackGroup[trackCount];
                // One entry per track, true when the MIME type is audio or video; the array is
                // stored in the result together with the track groups.
                boolean[] audioVideoFlags = new boolean[trackCount];
                holder.durationUs = info.getDurationUs();
                for (int track = 0; track < trackCount; track++) {
                    Format format = holder.streams[track].getFormat();
                    String mimeType = format.q;
                    boolean isAudio = MimeTypes.isAudio(mimeType);
                    audioVideoFlags[track] = isAudio || MimeTypes.isVideo(mimeType);
                    // OR-accumulates, so a single audio or video track among many is enough to set
                    // the holder flag.
                    holder.haveAudioVideoTracks |= audioVideoFlags[track];
                    IcyHeaders icyHeaders = holder.icyHeaders;
                    if (icyHeaders != null) {
                        // ICY metadata goes into audio tracks and into tracks whose id marks them
                        // as ICY. An existing Metadata is extended; otherwise a new one is built
                        // from the headers alone.
                        if (isAudio || holder.trackIds[track].isIcyTrack) {
                            Metadata metadata = format.o;
                            if (metadata == null) {
                                metadata = new Metadata(icyHeaders);
                            } else {
                                metadata = metadata.a(icyHeaders);
                            }
                            format = format.a(format.t, metadata);
                        }
                        if (isAudio) {
                            // Copies the format with icyHeaders.i in the slot of format.m, but
                            // only when the format leaves that value at -1 and the headers supply
                            // one other than -1. Otherwise the format is kept as is.
                            if (format.m == -1) {
                                if (icyHeaders.i != -1) {
                                    format = new Format(format.i, format.j, format.k, format.l, icyHeaders.i, format.n, format.o, format.p, format.q, format.r, format.s, format.t, format.u, format.v, format.w, format.x, format.y, format.z, format.B, format.A, format.C, format.D, format.E, format.F, format.G, format.H, format.I, format.J, format.K);
                                }
                            }
                        }
                    }
                    trackGroups[track] = new TrackGroup(format);
                }
                // Data type 7 is chosen only when contentLength is -1 and the duration equals the
                // Long value -9223372036854775807. For example, a length of 5000 with that same
                // duration still gives 1.
                holder.dataType = (holder.contentLength == -1 && info.getDurationUs() == -9223372036854775807L) ? 7 : 1;
                // The result is stored and prepared is set before any listener runs, so a listener
                // that triggers this task again hits the early return.
                holder.preparedState = new MediaPeriodHolder.ResultHolder(info, new TrackGroupArray(trackGroups), audioVideoFlags);
                holder.prepared = true;
                ((PeriodSource) holder.sourceListener).onSourceInfo(holder.durationUs, info.isSeekable());
                MediaPeriod.Listener callback = holder.callback;
                // A null callback throws NullPointerException here, after the holder is already
                // marked prepared.
                Objects.requireNonNull(callback);
                callback.onPrepared(holder);
                return;
            case 1:
                RenderTask renderTask = (RenderTask) this.target;
                renderTask.ended = true;
                renderTask.refresh();
                return;
            case 2:
                // Resets the calling thread's priority to the default before running the wrapped
                // task, so the task does not keep whatever priority that thread had.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
                ((Runnable) this.target).run();
                return;
            case 3:
                ((com.google.android.gms.internal.ads.b_2) this.target).k();
                return;
            case 4:
                com.google.android.gms.internal.ads.b_2 adHolder = (com.google.android.gms.internal.ads.b_2) this.target;
                // Each player is released with true and, when it has a source, loses both its
                // source and its source info.
                for (Player player : adHolder.x) {
                    player.release(true);
                    if (player.source != null) {
                        player.source = null;
                        player.sourceInfo = null;
                    }
                }
                d1_2 state = adHolder.q;
                if (state.k != null) {
                    state.k = null;
                }
                state.l = null;
                return;
            case 5:
                break;
            case 6:
                Pending pending = (Pending) this.target;
                // A destroyed Pending gets no onReady callback.
                if (pending.destroyed) {
                    return;
                }
                pending.listener.onReady(pending);
                return;
            case 7:
                ((Presenter) this.target).setState(3);
                return;
            case 8:
                com.google.android.gms.internal.ads.s_2.d((com.google.android.gms.internal.ads.s_2) this.target);
                return;
            case 9:
                Request request = (Request) this.target;
                // Only notified when a client is present. A RemoteException is logged as a warning
                // and swallowed, so it never leaves run.
                if (request.owner.client != null) {
                    try {
                        request.owner.client.notifyEvent(1);
                        return;
                    } catch (RemoteException e) {
                        Log2.log(Log.WARN);
                        return;
                    }
                }
                return;
            case 10:
                ((Tracker) this.target).flush();
                return;
            case 11:
                ((q1_2) this.target).c("surfaceCreated", new String[0]);
                return;
            case 12:
                p1_2 viewWrapper = (p1_2) this.target;
                // The view is removed from the container only when viewWrapper.p is true and the
                // view still has a parent.
                if (viewWrapper.p && viewWrapper.y.getParent() != null) {
                    viewWrapper.j.removeView(viewWrapper.y);
                }
                Bitmap bitmap = viewWrapper.x;
                if (bitmap != null) {
                    AppController appController = AppController.instance;
                    // Times getBitmap with the app clock. For example, a start of 1000 and an end
                    // of 1250 give an elapsed 250, which exceeds an n of 200 and takes the slow
                    // path.
                    long start = appController.clock.currentTimeMillis();
                    if (viewWrapper.o.getBitmap(bitmap) != null) {
                        viewWrapper.z = true;
                    }
                    long elapsed = appController.clock.currentTimeMillis() - start;
                    if (Log2.isLoggable()) {
                        Log2.isLoggable();
                    }
                    // If the capture took longer than viewWrapper.n milliseconds, a warning is
                    // logged and s and x are cleared. When a metrics object exists, the elapsed
                    // time is also sent as spinner_jank.
                    if (elapsed > viewWrapper.n) {
                        Log2.log(Log.WARN);
                        viewWrapper.s = false;
                        viewWrapper.x = null;
                        m0_2 metrics = viewWrapper.l;
                        if (metrics != null) {
                            metrics.c("spinner_jank", Long.toString(elapsed));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 13:
                // Removes this registry from the active collection held by the app controller
                // singleton.
                AppController.instance.registries.active.remove((Registry) this.target);
                return;
            case 14:
                String value = (String) this.target;
                j0_2 analytics = AppController.instance.analytics.get();
                // Values already in analytics.g are skipped. Otherwise a request is built with
                // sdkVersion, then ue, kept in that insertion order by the LinkedHashMap, and
                // sent.
                if (!analytics.g.contains(value)) {
                    LinkedHashMap<String, String> params = new LinkedHashMap<>();
                    params.put("sdkVersion", analytics.f);
                    params.put("ue", value);
                    analytics.b(analytics.a(analytics.b, params), null);
                }
                return;
            case 15:
                AppController.instance.events.process((Event) this.target);
                return;
            case 16:
                ((d2_2) this.target).a();
                return;
            case 17:
                ((Session) this.target).controller.worker.b();
                return;
            case 18:
                e2_2 worker = ((Session) this.target).controller.worker;
                // c runs and q is set under the worker's lock, so other code synchronized on the
                // worker sees both steps or neither.
                synchronized (worker) {
                    worker.c();
                    worker.q = true;
                }
                return;
            case 19:
                Bridge bridge = (Bridge) this.target;
                Sink sink = bridge.adapter.sink;
                // Without a sink nothing is attached. A RemoteException from attach is logged at
                // error level and not rethrown.
                if (sink != null) {
                    try {
                        sink.attach(bridge.tokens.create(), new ObjectWrapperImpl<>(bridge.context));
                        return;
                    } catch (RemoteException e) {
                        Log2.log(Log.ERROR);
                        return;
                    }
                }
                return;
            case 20:
                // getAndSet(null) hands the runnable out once. If this task runs twice or on two
                // threads, only the first run gets it and the others see null.
                Runnable runnable = (Runnable) ((AtomicReference) this.target).getAndSet(null);
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 21:
                Shower shower = (Shower) this.target;
                // Under the shower's lock the failure is delivered before timedOut is set, so code
                // that reads timedOut while holding that lock sees both changes together.
                synchronized (shower) {
                    Log2.log(Log.ERROR);
                    shower.fail(new ShowException("Timeout for show call succeed."));
                    shower.timedOut = true;
                }
                return;
            case 22:
                Caller caller = (Caller) this.target;
                // Remote failures are logged with a message and swallowed rather than propagated.
                try {
                    caller.invoke();
                    return;
                } catch (RemoteException e) {
                    Log2.error("#007 Could not call remote method.", e);
                    return;
                }
            case 23:
                Initializer initializer = (Initializer) this.target;
                Reporter reporter = initializer.reporter;
                // The report needs the enable flag true, the disable flag false and reported
                // false. Because reported is set after sending, it goes out at most once.
                synchronized (reporter) {
                    Flag<Boolean> flag = Keys.initReportEnabled;
                    Flags config = Flags.INSTANCE;
                    if (((Boolean) config.store.get(flag)).booleanValue() && !((Boolean) config.store.get(Keys.initReportDisabled)).booleanValue() && !reporter.reported) {
                        Map<String, String> event = reporter.newEvent();
                        event.put("action", "init_finished");
                        // init_finished is appended to the queued events, then every queued event,
                        // the new one included, goes to output in list order.
                        reporter.events.add(event);
                        for (Map<String, String> queued : reporter.events) {
                            reporter.output.send(queued);
                        }
                        reporter.reported = true;
                    }
                }
                // Callbacks receive onInitialized before initialized becomes true, so a callback
                // that reads that field still sees its previous value.
                initializer.callbacks.dispatch(Utils::onInitialized);
                initializer.initialized = true;
                return;
            case 24:
                ((Starter) this.target).start();
                return;
            case 25:
                ((Finisher) this.target).finish();
                return;
            case 26:
                ((Dispatcher) ((y3_2) this.target).d.l).dispatch(Messages.create(4, null, null));
                return;
            case 27:
                ((Closer) ((y3_2) ((Wrapper) this.target).delegate).d.k).close();
                return;
            case 28:
                ((b4_2) this.target).c4(5);
                return;
            // Reached by kind 29 from the c4_2 constructor, the only kind with no case label. It
            // sends a message with code 6 to interstitial.d.
            default:
                c4_2 interstitial = (c4_2) this.target;
                interstitial.d.o(Messages.create(6, null, null));
                return;
        }
    }

    /**
     * Kind 29 has no case label, so run handles it in the default branch.
     */
    public TaskRunnable(c4_2 interstitial) {
        this.kind = 29;
        this.target = interstitial;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.b_2 adHolder) {
        this.kind = 3;
        this.target = adHolder;
    }

    public TaskRunnable(Bridge bridge) {
        this.kind = 19;
        this.target = bridge;
    }

    /**
     * Takes the same target type as the one-argument Session constructor, but kind 18 selects the
     * branch that locks the worker instead of kind 17.
     */
    public TaskRunnable(Session session, Ticket ticket) {
        this.kind = 18;
        this.target = session;
    }

    public TaskRunnable(d2_2 activator) {
        this.kind = 16;
        this.target = activator;
    }

    public TaskRunnable(q1_2 videoView) {
        this.kind = 11;
        this.target = videoView;
    }

    public TaskRunnable(Surface2 s) {
        this.kind = 4;
        this.target = s;
    }

    /**
     * run casts the value it removes to Runnable, so anything else stored in the reference throws
     * ClassCastException there.
     */
    public TaskRunnable(AtomicReference atomicReference) {
        this.kind = 20;
        this.target = atomicReference;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.s_2 adHelper) {
        this.kind = 8;
        this.target = adHelper;
    }

    public TaskRunnable(Caller caller) {
        this.kind = 22;
        this.target = caller;
    }

    public TaskRunnable(Tracker tracker) {
        this.kind = 10;
        this.target = tracker;
    }

    public TaskRunnable(Presenter presenter) {
        this.kind = 7;
        this.target = presenter;
    }

    public TaskRunnable(Starter starter) {
        this.kind = 24;
        this.target = starter;
    }

    public TaskRunnable(Event event) {
        this.kind = 15;
        this.target = event;
    }

    public TaskRunnable(Session session) {
        this.kind = 17;
        this.target = session;
    }

    public TaskRunnable(b4_2 banner) {
        this.kind = 28;
        this.target = banner;
    }

    public TaskRunnable(Initializer initializer) {
        this.kind = 23;
        this.target = initializer;
    }

    /**
     * The string is the value that the kind 14 branch checks against analytics.g and reports.
     */
    public TaskRunnable(String str) {
        this.kind = 14;
        this.target = str;
    }

    public TaskRunnable(p1_2 viewWrapper) {
        this.kind = 12;
        this.target = viewWrapper;
    }

    public TaskRunnable(Wrapper wrapper) {
        this.kind = 27;
        this.target = wrapper;
    }

    public TaskRunnable(Registry registry) {
        this.kind = 13;
        this.target = registry;
    }

    public TaskRunnable(Shower shower) {
        this.kind = 21;
        this.target = shower;
    }

    public TaskRunnable(Pending pending) {
        this.kind = 6;
        this.target = pending;
    }

    public TaskRunnable(Runnable runnable) {
        this.kind = 2;
        this.target = runnable;
    }

    /**
     * Kind 0 selects the preparation branch, which returns without effect until streams are built,
     * period info exists and every stream has a format.
     */
    public TaskRunnable(MediaPeriodHolder mediaPeriodHolder) {
        this.kind = 0;
        this.target = mediaPeriodHolder;
    }

    public TaskRunnable(Finisher finisher) {
        this.kind = 25;
        this.target = finisher;
    }

    public TaskRunnable(y3_2 component) {
        this.kind = 26;
        this.target = component;
    }

    public TaskRunnable(Request request) {
        this.kind = 9;
        this.target = request;
    }

    public TaskRunnable(Job job) {
        this.kind = 5;
        this.target = job;
    }
}
