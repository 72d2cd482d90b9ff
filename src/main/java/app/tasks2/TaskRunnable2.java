/*
 * Runs one deferred action, chosen by a kind number that the constructor fixes from the type of
 * object it receives. Each constructor stores its argument in target and sets a different kind
 * from 0 to 29. run() switches on kind and casts target back to that type, so kind and target
 * always have to stay paired. Only kind 26 wraps its target in a WeakReference, which run()
 * unwraps before use. Most kinds make a single call, but extractor preparation, observer
 * notification under a lock and the queue-draining loop carry real logic.
 */
package app.tasks2;

import android.content.Context;
import android.os.Binder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.util.f_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.AdWebViewClient;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.d2_2;
import com.google.android.gms.internal.ads.j0_2;
import com.google.android.gms.internal.ads.j2_2;
import com.google.android.gms.internal.ads.l2_2;
import com.google.android.gms.internal.ads.m0_2;
import com.google.android.gms.internal.ads.NativeAssetKeys;
import com.google.android.gms.internal.ads.q1_2;
import com.google.android.gms.internal.ads.x1_2;
import com.google.android.gms.internal.ads.zzank;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import logging.Log2;

import util.MimeTypes;

import x5.ExtractorMediaPeriod;
import x5.MediaSourceListener;
import x5.SinglePeriodTimeline;
import x5.TrackGroup;
import x5.TrackGroupArray;
import x5.d20;
import x5.dc0;
import x5.fo0;
import x5.gm0;
import x5.hb0;
import x5.j1_2;
import x5.lt;
import x5.ne0;
import x5.q71;
import x5.rs;
import x5.t10;
import x5.vd;
import x5.wl;
import x5.xl;
import x5.xs;
import x5.zi0;
import x5.zm;

/**
 * Runs one of several deferred actions; {@code kind} selects the action and
 * {@code target} holds the object it works on.
 */
public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the branch taken by run(); kind 29 has no case of its own and is handled by the
     * default branch.
     */
    public final int kind;
    /**
     * Holds the constructor's argument as a plain Object, so run() must cast it back to the type
     * that matches kind; a mismatch throws ClassCastException.
     */
    public final Object target;

    public TaskRunnable2(b2.k_2.a_2 target) {
        this.kind = 2;
        this.target = target;
    }

    public TaskRunnable2(b2.k_2 target) {
        this.kind = 1;
        this.target = target;
    }

    public TaskRunnable2(b5.i_2 target) {
        this.kind = 3;
        this.target = target;
    }

    public TaskRunnable2(c5.r_2 target) {
        this.kind = 4;
        this.target = target;
    }

    public TaskRunnable2(f_2 target) {
        this.kind = 5;
        this.target = target;
    }

    public TaskRunnable2(com.google.android.gms.internal.ads.b_2 target) {
        this.kind = 8;
        this.target = target;
    }

    public TaskRunnable2(com.google.android.gms.internal.ads.k_2 target) {
        this.kind = 11;
        this.target = target;
    }

    public TaskRunnable2(j0_2 target) {
        this.kind = 14;
        this.target = target;
    }

    public TaskRunnable2(q1_2 target) {
        this.kind = 18;
        this.target = target;
    }

    public TaskRunnable2(AdWebViewClient target) {
        this.kind = 19;
        this.target = target;
    }

    public TaskRunnable2(x1_2 target) {
        this.kind = 20;
        this.target = target;
    }

    public TaskRunnable2(b2_2 target) {
        this.kind = 21;
        this.target = target;
    }

    public TaskRunnable2(d2_2 target) {
        this.kind = 22;
        this.target = target;
    }

    public TaskRunnable2(j2_2 target) {
        this.kind = 26;
        // Held weakly so a pending run does not keep the target alive.
        this.target = new WeakReference<>(target);
    }

    public TaskRunnable2(NativeAssetKeys target) {
        this.kind = 28;
        this.target = target;
    }

    public TaskRunnable2(ExtractorMediaPeriod target) {
        this.kind = 10;
        this.target = target;
    }

    public TaskRunnable2(wl target) {
        this.kind = 12;
        this.target = target;
    }

    public TaskRunnable2(xl target) {
        this.kind = 13;
        this.target = target;
    }

    public TaskRunnable2(rs target) {
        this.kind = 15;
        this.target = target;
    }

    public TaskRunnable2(lt target) {
        this.kind = 16;
        this.target = target;
    }

    public TaskRunnable2(t10 target) {
        this.kind = 9;
        this.target = target;
    }

    public TaskRunnable2(d20 target) {
        this.kind = 17;
        this.target = target;
    }

    public TaskRunnable2(hb0 target) {
        this.kind = 24;
        this.target = target;
    }

    public TaskRunnable2(dc0 target) {
        this.kind = 25;
        this.target = target;
    }

    public TaskRunnable2(zi0 target) {
        this.kind = 27;
        this.target = target;
    }

    public TaskRunnable2(gm0 target) {
        this.kind = 29;
        this.target = target;
    }

    public TaskRunnable2(q71 target) {
        this.kind = 23;
        this.target = target;
    }

    public TaskRunnable2(ProgressiveMediaPeriod target) {
        this.kind = 0;
        this.target = target;
    }

    public TaskRunnable2(com.google.android.gms.common.api.internal.f_2 target) {
        this.kind = 6;
        this.target = target;
    }

    public TaskRunnable2(o5.b0_2 target) {
        this.kind = 7;
        this.target = target;
    }

    @Override
    public void run() {
        // Loop counter over the sample queues, used only by kind 10.
        int index = 0;
        switch (this.kind) {
            case 0:
                ProgressiveMediaPeriod period = (ProgressiveMediaPeriod) this.target;
                // Does nothing once released; otherwise callback must be non-null.
                if (!period.released) {
                    SequenceableLoader.Callback callback = period.callback;
                    Objects.requireNonNull(callback);
                    callback.onContinueLoadingRequested(period);
                    return;
                }
                return;
            case 1:
                b2.k_2 task = (b2.k_2) this.target;
                task.x();
                return;
            case 2:
                // The holder is cast further to b2.i_2 before l() is called, so a holder of any
                // other subtype throws ClassCastException here.
                b2.k_2.a_2 taskHolder = (b2.k_2.a_2) this.target;
                ((b2.i_2) taskHolder).l();
                return;
            case 3:
                ((b5.i_2) this.target).c4();
                return;
            case 4:
                c5.r_2 worker = (c5.r_2) this.target;
                Objects.requireNonNull(worker);
                worker.a();
                return;
            case 5:
                f_2 settings = (f_2) this.target;
                settings.g();
                return;
            case 6:
                com.google.android.gms.common.api.internal.f_2 manager = (com.google.android.gms.common.api.internal.f_2) this.target;
                m5.GoogleApiAvailability availability = manager.d;
                Context context = manager.c;
                // requireNonNull throws on a null manager.d before the availability error
                // notifications for manager.c are cancelled.
                Objects.requireNonNull(availability);
                m5.GooglePlayServicesUtilLight.cancelAvailabilityErrorNotifications(context);
                return;
            case 7:
                // The listener o must implement GoogleApiManager.ConnectionCallback, because it is
                // cast to that type and given a ConnectionResult built with code 4.
                o5.c0_2 connectionListener = ((o5.b0_2) this.target).o;
                ConnectionResult result = new ConnectionResult(4);
                ((com.google.android.gms.common.api.internal.GoogleApiManager.ConnectionCallback) connectionListener).onConnectionResult(result);
                return;
            case 8:
                com.google.android.gms.internal.ads.b_2 mediaPeriod = (com.google.android.gms.internal.ads.b_2) this.target;
                // Same shape as kind 0: nothing happens when Q is set, and otherwise v must be
                // non-null before b is called with the period.
                if (!mediaPeriod.Q) {
                    j1_2 periodCallback = mediaPeriod.v;
                    Objects.requireNonNull(periodCallback);
                    periodCallback.b(mediaPeriod);
                    return;
                }
                return;
            case 9:
                break;
            case 10:
                ExtractorMediaPeriod extractorPeriod = (ExtractorMediaPeriod) this.target;
                // Runs only once, and only after the seek map is set and the tracks are built.
                // Setting released or prepared makes every later run return without doing anything.
                if (!extractorPeriod.released && !extractorPeriod.prepared && extractorPeriod.seekMap != null && extractorPeriod.tracksBuilt) {
                    int size = extractorPeriod.sampleQueues.size();
                    // If any track still has no format, return before changing any state; prepared
                    // stays false, so a later run can retry.
                    while (index < size) {
                        if (extractorPeriod.sampleQueues.valueAt(index).getUpstreamFormat() != null) {
                            index++;
                        } else {
                            return;
                        }
                    }
                    // The load condition is closed under its own lock.
                    synchronized (extractorPeriod.loadCondition) {
                        extractorPeriod.loadCondition.open = false;
                    }
                    TrackGroup[] trackGroups = new TrackGroup[size];
                    extractorPeriod.trackIsAudioVideoFlags = new boolean[size];
                    extractorPeriod.trackEnabledStates = new boolean[size];
                    // The seek map is known to be non-null here because the guard above checks it.
                    extractorPeriod.durationUs = extractorPeriod.seekMap.getDurationUs();
                    // One group per track, each holding that track's single format. A track is
                    // flagged when its format n is audio or video by MIME type; haveAudioVideoTracks
                    // ends up true if any track is.
                    for (int track = 0; track < size; track++) {
                        zzank format = extractorPeriod.sampleQueues.valueAt(track).getUpstreamFormat();
                        // For three queues whose formats are video, audio and one that neither
                        // MIME check accepts, the flags become true, true, false, and
                        // haveAudioVideoTracks becomes true.
                        trackGroups[track] = new TrackGroup(new zzank[] {format});
                        String typeName = format.n;
                        boolean matches = MimeTypes.isVideo(typeName) || MimeTypes.isAudio(typeName);
                        extractorPeriod.trackIsAudioVideoFlags[track] = matches;
                        extractorPeriod.haveAudioVideoTracks |= matches;
                    }
                    extractorPeriod.tracks = new TrackGroupArray(trackGroups);
                    // Set before notifying the source listener and the callback, so a reentrant
                    // run returns at the check above.
                    extractorPeriod.prepared = true;
                    MediaSourceListener sourceListener = extractorPeriod.sourceListener;
                    long durationUs = extractorPeriod.durationUs;
                    extractorPeriod.seekMap.isSeekable();
                    // The duration was read before isSeekable() is called.
                    sourceListener.onSourceInfoRefreshed(new SinglePeriodTimeline(durationUs), null);
                    extractorPeriod.callback.onPrepared(extractorPeriod);
                    return;
                }
                return;
            case 11:
                // The whole check-and-notify runs while holding the lock on k, so reading l and m
                // and clearing l happen together for any other code that locks k.
                synchronized (((com.google.android.gms.internal.ads.k_2) this.target).k) {
                    com.google.android.gms.internal.ads.k_2 monitor = (com.google.android.gms.internal.ads.k_2) this.target;
                    // Because l is cleared here, a second run while m stays true takes the else
                    // branch and only logs.
                    if (monitor.l && monitor.m) {
                        monitor.l = false;
                        Log2.log(Log.DEBUG);
                        for (vd observer : monitor.n) {
                            // An exception from one observer is logged at ERROR and the loop goes
                            // on to notify the rest.
                            try {
                                observer.a(false);
                            } catch (Exception e) {
                                Log2.log(Log.ERROR);
                            }
                        }
                    } else {
                        Log2.log(Log.DEBUG);
                    }
                }
                return;
            case 12:
                wl loadListener = (wl) this.target;
                // Nothing happens while i is null, and a RemoteException from B(1) is logged as a
                // warning instead of being thrown.
                if (loadListener.i != null) {
                    try {
                        loadListener.i.B(1);
                        return;
                    } catch (RemoteException e) {
                        Log2.log(Log.WARN);
                        return;
                    }
                } else {
                    return;
                }
            case 13:
                xl callbackHolder = (xl) this.target;
                xs delegate = callbackHolder.i;
                // A RemoteException from S1 is logged at WARN and the run ends normally, and a
                // null delegate makes this kind do nothing.
                if (delegate != null) {
                    try {
                        delegate.S1(Collections.emptyList());
                        return;
                    } catch (RemoteException e) {
                        Log2.log(Log.WARN);
                        return;
                    }
                } else {
                    return;
                }
            case 14:
                j0_2 pinger = (j0_2) this.target;
                Objects.requireNonNull(pinger);
                // InterruptedException from take() is the only way out of this loop; it is logged
                // and ends the run.
                while (true) {
                    try {
                        m0_2 entry = pinger.a.take();
                        zm report = entry.b();
                        // TextUtils.isEmpty also treats a null j as empty, so those entries are
                        // skipped.
                        if (!TextUtils.isEmpty(report.j)) {
                            LinkedHashMap<String, String> defaults = pinger.b;
                            Map<String, String> params;
                            // The entry's params are read while holding its own lock c, after
                            // a5.m_2.B.g.a() is called inside that lock.
                            synchronized (entry.c) {
                                a5.m_2.B.g.a();
                                params = entry.b;
                            }
                            // The defaults and the entry's params are combined by pinger.a, and
                            // that result is passed together with the report to pinger.b.
                            pinger.b(pinger.a(defaults, params), report);
                        }
                    } catch (InterruptedException e) {
                        Log2.log(Log.WARN);
                        return;
                    }
                }
            case 15:
                rs binderHolder = (rs) this.target;
                if (binderHolder.a != null) {
                    binderHolder.a.b();
                    // flushPendingCommands pushes any Binder commands queued on this thread to the
                    // kernel driver right after b() runs.
                    Binder.flushPendingCommands();
                    return;
                }
                return;
            case 16:
                lt tracker = (lt) this.target;
                tracker.j();
                return;
            case 17:
                d20 handler = (d20) this.target;
                handler.j();
                return;
            case 18:
                q1_2 surfaceView = (q1_2) this.target;
                surfaceView.c("surfaceDestroyed", new String[0]);
                return;
            case 19:
                AdWebViewClient owner = (AdWebViewClient) this.target;
                // I0() on owner.i always runs first; if F() then returns an overlay, its view m is
                // removed from s and e4(true) is called, and otherwise nothing more happens.
                owner.i.I0();
                b5.i_2 overlay = owner.i.F();
                if (overlay != null) {
                    overlay.s.removeView(overlay.m);
                    overlay.e4(true);
                    return;
                }
                return;
            case 20:
                x1_2.a0((x1_2) this.target);
                return;
            case 21:
                verifyAdIdentity();
                return;
            case 22:
                d2_2 dispatcher = (d2_2) this.target;
                // The work is handed to the dispatcher's executor j as a new TaskRunnable, so it
                // runs there and not on the thread running this task.
                dispatcher.j.execute(new TaskRunnable(dispatcher));
                return;
            case 23:
                q71 operation = (q71) this.target;
                operation.p(new fo0(3));
                return;
            case 24:
                hb0 state = (hb0) this.target;
                state.d = false;
                return;
            case 25:
                dc0 resultHolder = (dc0) this.target;
                // Holding the holder's lock makes the isDone check and the completion with TRUE
                // one step against other code that locks it, so this path completes m only if
                // nothing has yet.
                synchronized (resultHolder) {
                    if (!resultHolder.m.isDone()) {
                        resultHolder.m.l(Boolean.TRUE);
                    }
                }
                return;
            case 26:
                // The referent may already have been collected; get() then returns null and the
                // run does nothing.
                l2_2 adListener = (j2_2) ((WeakReference) this.target).get();
                if (adListener != null) {
                    adListener.O(ne0::zza);
                    return;
                }
                return;
            case 27:
                zi0 session = (zi0) this.target;
                session.v();
                return;
            case 28:
                NativeAssetKeys container = (NativeAssetKeys) this.target;
                // n is created once, matching the parent's width with zero height.
                if (container.n == null) {
                    Context viewContext = container.k.getContext();
                    container.n = new View(viewContext);
                    container.n.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
                }
                // Checking the parent first keeps a repeated run from adding n to k a second time.
                if (container.k != container.n.getParent()) {
                    container.k.addView(container.n);
                    return;
                }
                return;
            // Only kind 29 reaches this branch, so target must be a gm0 for the cast to succeed.
            default:
                ((gm0) this.target).a();
                return;
        }
    }

    /**
     * Kind 21: if flag w is set, the stored x, source.i and source.j.i are checked through
     * services.m.b, and a false result calls b(false) and c with an empty string on the settings.
     */
    private final void verifyAdIdentity() {
        b2_2 source = (b2_2) this.target;
        Objects.requireNonNull(source);
        a5.m_2 services = a5.m_2.B;
        f_2 settings = (f_2) services.g.f();
        // d() is called on the settings object before each locked read, first of w and later of x.
        settings.d();
        boolean enabled;
        // Both w and x are read while holding settings.a, the lock the settings object carries.
        synchronized (settings.a) {
            enabled = settings.w;
        }
        if (enabled) {
            f_2 current = (f_2) services.g.f();
            current.d();
            String stored;
            synchronized (current.a) {
                stored = current.x;
            }
            // When the check fails, the settings are fetched again through services.g.f() for each
            // of the two updates.
            if (!services.m.b(source.i, stored, source.j.i)) {
                ((f_2) services.g.f()).b(false);
                ((f_2) services.g.f()).c("");
            }
        }
    }
}
