/*
 * Exercises TaskDispatcher, whose constructor takes a target plus optional payloads and whose
 * run() acts according to the kinds of objects passed in. Those actions include loading HTML,
 * broadcasting to listeners, relaying tokens, dispatching audio format events, setting a user
 * agent, handling sign-in responses, destroying a WebView, queuing fetched content, collecting
 * creative images, routing errors and binding native ad views. Each test builds small real or
 * lambda targets, runs the dispatcher and asserts on what landed in seen or on the targets' own
 * state. Several tests change static state (the AdsServices launcher and context,
 * NativeAssetKeys.clickKeys and the fetch-tag flag value), and reset restores all of it after
 * every test so the order of tests does not matter.
 */
package app.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.*;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import androidx.media2.exoplayer.external.Format;

import com.google.android.gms.ads.internal.util.AdUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.f_2;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.signin.internal.zaj;

import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.*;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.Dispatcher;
import ads.Pending;
import ads.StringList;
import ads.ViewTracker;
import app.ads.*;
import app.content.FetchCounts;
import app.core.AdsServices;
import app.dynamic.Event;
import app.events.Listeners;
import app.overlay.LaunchRequest;
import app.overlay.LaunchTask;
import app.result.Failure;
import app.signin.SignInCoordinator;
import app.tasks.AudioEventListener;
import app.util.Marker;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Collects what each target received, in order; several tests compare it as a whole list.
     */
    private final List<Object> seen = new ArrayList<>();

    @After
    public void reset() {
        AdsServices.INSTANCE.launcher = null;
        AdsServices.INSTANCE.contextProvider.context = null;
        NativeAssetKeys.clickKeys = new StringList();
        FlagKeys.FETCH_TAG_ID_NAME.value = "ad_fetch_tag";
    }

    @Test
    public void runsEachTaskOnItsTarget() throws Exception {
        JavascriptEngine page = new JavascriptEngine(app, new zzcgy());
        new TaskDispatcher(page, "<p>ad</p>").run();
        assertEquals(Arrays.asList("<p>ad</p>"), page.i.loaded);
        // A list of listener entries with a Broadcast target: the entry's value reaches the
        // broadcast, so listener is the first item in seen.
        new TaskDispatcher(new CopyOnWriteArrayList<>(Arrays.asList(new Listeners.Entry("listener"))),
                (ListenerRegistry.Broadcast) seen::add).run();
        new TaskDispatcher((TextReceiver) seen::add, "text").run();
        new TaskDispatcher(new TokenRelay(seen::add), "token").run();
        // A dynamic proxy records the first argument of whatever AudioEventListener method is
        // called, so the format object itself shows up in seen.
        AudioEventListener audio = (AudioEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AudioEventListener.class}, (proxy, method, args) -> {
                    seen.add(args[0]);
                    return null;
                });
        // A Format with every field null; only its identity is compared later.
        Format format = new Format(null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        new TaskDispatcher(new AudioEventListener.EventDispatcher(new Handler(Looper.getMainLooper()), audio), format).run();
        Wrapper wrapper = new Wrapper();
        Pending pending = new Pending();
        // Entry 1 records wrapper.started at the moment it runs, and seen shows true, so the
        // wrapper is marked started before the pending entry runs.
        pending.entries.put(1, () -> seen.add(wrapper.started));
        new TaskDispatcher(pending, wrapper).run();
        SdkWebView web = new SdkWebView();
        new TaskDispatcher(web, new JSONObject()).run();
        // The empty JSON object is sent to the web view under the name AFMA_updateActiveView.
        assertEquals("AFMA_updateActiveView", web.sent.get(0)[0]);
        AudioRenderer sender = new AudioRenderer();
        sender.k = (MessageSink) seen::add;
        QueuedMessage message = new QueuedMessage();
        new TaskDispatcher(sender, message).run();
        assertEquals(Arrays.asList("listener", "text", "token", format, true, message), seen);

        // With this target the Runnable runs on a thread other than the test thread. The latch
        // lets the test wait up to five seconds for it.
        Thread[] ranOn = new Thread[1];
        CountDownLatch ran = new CountDownLatch(1);
        new TaskDispatcher(new b2_2(), (Runnable) () -> {
            ranOn[0] = Thread.currentThread();
            ran.countDown();
        }).run();
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertFalse(ranOn[0] == Thread.currentThread());
    }

    @Test
    public void launchRunsAtOnceUnlessDeferredToTheExecutor() {
        // defer is read on every shouldDefer call, so flipping it between runs changes the path
        // without installing a new launcher.
        boolean[] defer = {false};
        AdsServices.INSTANCE.launcher = new AdsServices.Launcher() {
            public boolean shouldDefer(Object source, Object target, Object extras) {
                return defer[0];
            }

            public void launch(Object source, Object target, Object extras) {
                seen.add(target);
            }
        };
        List<Runnable> queued = new ArrayList<>();
        LaunchRequest request = new LaunchRequest(app, "overlay", null);
        // Not deferred: launch runs at once with the target, and nothing is handed to the
        // executor.
        new TaskDispatcher(request, (ListeningExecutor) queued::add).run();
        assertEquals(Arrays.asList("overlay"), seen);
        assertTrue(queued.isEmpty());
        defer[0] = true;
        // Deferred: launch is not called, and a LaunchTask holding the same request is queued on
        // the executor instead.
        new TaskDispatcher(request, (ListeningExecutor) queued::add).run();
        assertEquals(1, seen.size());
        assertSame(request, ((LaunchTask) queued.get(0)).request);
    }

    @Test
    public void userAgentIsAlwaysSetAndWaitersWoken() throws Exception {
        // A context whose getResources throws UnsatisfiedLinkError: with it the expected agent is
        // AdUtils.getDefaultUserAgent(), and with the real application it is the WebView's own
        // agent.
        Context failing = new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                throw new UnsatisfiedLinkError("no WebView");
            }
        };
        String webViewAgent = new WebView(app).getSettings().getUserAgentString();
        for (Context context : new Context[]{app, failing}) {
            AdUtils holder = new AdUtils();
            // The waiter blocks on holder.lock until userAgent is non-null, so it only finishes if
            // the dispatcher sets the value and notifies the lock.
            Thread waiter = new Thread(() -> {
                synchronized (holder.lock) {
                    while (holder.userAgent == null) {
                        try {
                            holder.lock.wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
            });
            waiter.start();
            // Spinning until the waiter is parked in wait() ensures the notify cannot come before
            // anyone is waiting.
            while (waiter.getState() != Thread.State.WAITING) {
                Thread.yield();
            }
            new TaskDispatcher(holder, context).run();
            // A waiter still alive after five seconds means no notify reached it. It is
            // interrupted before the assertion so that a failure does not leave the thread
            // blocked.
            waiter.join(5000);
            boolean stillWaiting = waiter.isAlive();
            waiter.interrupt();
            assertFalse(stillWaiting);
            assertEquals(context == app ? webViewAgent : AdUtils.getDefaultUserAgent(), holder.userAgent);
        }
    }

    /**
     * Runs a sign-in response through a SignInCoordinator wired to a fresh ConnectionCallback and
     * records in seen each accessor handed to the service callback. It also checks that the client
     * is disconnected exactly once, whichever path the response takes.
     */
    private GoogleApiManager.ConnectionCallback signIn(zaj response, boolean connected) {
        int[] disconnects = {0};
        SignInCoordinator coordinator = new SignInCoordinator();
        GoogleApiManager.ConnectionCallback callback = new GoogleApiManager.ConnectionCallback();
        callback.connected = connected;
        callback.service = (accessor, scopes) -> seen.add(accessor);
        coordinator.callback = callback;
        coordinator.scopes = Collections.singleton(new Scope());
        coordinator.client = () -> disconnects[0]++;
        new TaskDispatcher(coordinator, response).run();
        assertEquals(1, disconnects[0]);
        return callback;
    }

    @Test
    public void signInResponsePathsEachDisconnectOnce() {
        ConnectionResult ok = new ConnectionResult(0);
        ConnectionResult failed = new ConnectionResult(8);
        f_2 accessor = new f_2();
        // Success while not connected: the accessor is kept on the callback, nothing is sent and
        // no result is set.
        GoogleApiManager.ConnectionCallback kept = signIn(new zaj(ok, new ResolveAccountResponse(ok, accessor)), false);
        assertSame(accessor, kept.accountAccessor);
        assertNull(kept.result);
        assertTrue(seen.isEmpty());
        // Success while connected: the accessor goes straight to the service.
        signIn(new zaj(ok, new ResolveAccountResponse(ok, accessor)), true);
        assertEquals(Arrays.asList(accessor), seen);
        // A successful response that carries no accessor yields a result whose code is 4.
        assertEquals(4, signIn(new zaj(ok, new ResolveAccountResponse(ok, null)), false).result.code);
        // A failed inner result is stored as is and no accessor is kept. A failed outer result is
        // stored without reading the inner response, which is null here.
        GoogleApiManager.ConnectionCallback unresolved = signIn(new zaj(ok, new ResolveAccountResponse(failed, accessor)), false);
        assertSame(failed, unresolved.result);
        assertNull(unresolved.accountAccessor);
        assertSame(failed, signIn(new zaj(failed, null), false).result);
    }

    @Test
    public void webViewOwnerDestroysTheViewCapturedAtConstruction() {
        WebViewOwner owner = new WebViewOwner();
        WebView first = new WebView(app);
        owner.webView = first;
        // The dispatcher copies owner.webView when it is constructed, so replacing the field
        // afterwards does not change which view run() destroys.
        TaskDispatcher task = new TaskDispatcher(owner);
        owner.webView = new WebView(app);
        task.run();
        assertTrue(shadowOf(first).wasDestroyCalled());
        assertFalse(shadowOf(owner.webView).wasDestroyCalled());
    }

    /**
     * Runs a ContentFetchTask whose fetch reports the given found and matched counts and sets
     * textViewCount to k, optionally after queuing an already finished empty FetchedContent.
     * Returns whether the run added an item to contentQueue.
     */
    private boolean queues(int found, int matched, int k, boolean duplicate, View view) {
        ContentFetchTask task = new ContentFetchTask() {
            @Override
            public FetchCounts fetchViewContent(View v, FetchedContent content) {
                content.textViewCount = k;
                return new FetchCounts(found, matched);
            }
        };
        // Views tagged with this value are skipped, as the last case of the test below shows.
        task.excludedTag = "seen";
        if (duplicate) {
            FetchedContent old = new FetchedContent(null, null, null, null, null, null, null, null);
            old.finish();
            task.contentQueue.add(old);
        }
        int before = task.contentQueue.items.size();
        new TaskDispatcher(task, view).run();
        return task.contentQueue.items.size() > before;
    }

    @Test
    public void fetchedContentIsQueuedByItsCounts() {
        View view = new View(app);
        // Matched views alone queue the content, while found views queue it only when at least one
        // text view was counted. A finished item already in the queue blocks the found-with-text
        // case but not the matched case.
        assertTrue(queues(0, 2, 0, false, view));
        assertFalse(queues(3, 0, 0, false, view));
        assertTrue(queues(3, 0, 1, false, view));
        assertFalse(queues(3, 0, 1, true, view));
        assertTrue(queues(0, 2, 0, true, view));
        // The tag id is looked up by name in the provider's context, and a view tagged with
        // excludedTag under that id is skipped even when it has matches.
        AdsServices.INSTANCE.contextProvider.context = app;
        FlagKeys.FETCH_TAG_ID_NAME.value = "accessibility_action_clickable_span";
        view.setTag(app.getResources().getIdentifier(FlagKeys.FETCH_TAG_ID_NAME.value, "id", app.getPackageName()), "seen");
        assertFalse(queues(0, 2, 0, false, view));
    }

    @Test
    public void creativeImageIsAddedWithoutChangingABuiltReport() {
        CreativeImageCollector collector = new CreativeImageCollector();
        // This report is built before the image arrives. The image is then added to the builder's
        // instance as TYPE_CREATIVE, and the earlier report stays empty.
        CreativeReport built = (CreativeReport) collector.reportBuilder.build();
        new TaskDispatcher(collector, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)).run();
        assertTrue(built.images.isEmpty());
        assertEquals(CreativeImageType.TYPE_CREATIVE, ((CreativeReport) collector.reportBuilder.instance).images.get(0).type);
    }

    @Test
    public void resultsAndErrorsGoWhereTheCommentsSay() throws Exception {
        AdsServices.INSTANCE.runtime.getSettings().o().e = "";
        SettableFuture empty = new SettableFuture();
        new TaskDispatcher(new ads.Initializer(), empty).run();
        // The failure is delivered through the future, and run() itself returns normally.
        assertTrue(empty.isCompletedExceptionally());
        zzbdd error = new zzbdd();
        y3_2 component = new y3_2();
        component.d.l = (Dispatcher) seen::add;
        Wrapper dispatching = new Wrapper();
        dispatching.delegate = component;
        // The same error reaches seen twice: once through the y3_2 component's dispatcher and once
        // through the listener of the second wrapper.
        new TaskDispatcher(dispatching, error).run();
        AdListenerWrapper listener = new AdListenerWrapper();
        listener.listener = seen::add;
        Wrapper listening = new Wrapper();
        listening.delegate = listener;
        new TaskDispatcher(listening, error, new Marker()).run();
        assertEquals(Arrays.asList(error, error), seen);
        RemoteListenerHolder holder = new RemoteListenerHolder();
        holder.listener = parcel -> {
            throw new RemoteException();
        };
        // A RemoteException from the remote listener is swallowed, since run() returns normally
        // here.
        new TaskDispatcher(holder, new Failure(3, "no fill")).run();
        // A DeliveryException from the delivery target, by contrast, leaves run() as a
        // RuntimeException.
        assertThrows(RuntimeException.class, () -> new TaskDispatcher(new MessageDeliverer(), new PendingMessage(m -> {
            throw new DeliveryException("target failed");
        })).run());
        RequestQueueHolder queue = new RequestQueueHolder(new ArrayBlockingQueue<>(1));
        queue.queue.add(new QueuedRequest());
        // With the thread interrupted and the one-slot queue full, run() gives up on adding the
        // request, leaves the single item in place and restores the interrupt flag.
        // Thread.interrupted() then reads the flag and clears it, so later tests are not affected.
        Thread.currentThread().interrupt();
        new TaskDispatcher(queue, new QueuedRequest()).run();
        assertTrue(Thread.interrupted());
        assertEquals(1, queue.queue.size());
    }

    @Test
    public void nativeViewGoesToItsGroupOrTheOverlayAndMediaIsFilled() {
        // The host holds a container, an overlay frame and the asset key under which the custom
        // view gets registered.
        ViewTracker host = new ViewTracker();
        host.container = new FrameLayout(app);
        host.overlayFrame = new FrameLayout(app);
        host.assetKey = "custom";
        FrameLayout group = new FrameLayout(app);
        group.addView(new View(app));
        // The group registered under 1098 starts with one placeholder child.
        host.registerAssetView("1098", group, false);
        boolean[] render = {false};
        NativeViewBinder binder = new NativeViewBinder() {
            @Override
            public boolean canRenderInto(ViewGroup container, boolean primary) {
                return primary && render[0];
            }
        };
        binder.executor = seen::add;
        binder.config.primary = true;
        View custom = new View(app);
        binder.assets.customView = custom;
        // Primary but not renderable: the group's child is replaced by the custom view, which is
        // also registered under the host's asset key.
        new TaskDispatcher(binder, host).run();
        assertEquals(1, group.getChildCount());
        assertSame(custom, group.getChildAt(0));
        assertSame(custom, host.findAssetView("custom"));
        // Non-primary with adChoicesPlacement 2: the custom view leaves the group and goes into a
        // wrapper inside the overlay frame, aligned to the parent's bottom.
        binder.config.primary = false;
        binder.options = new NativeAdOptionsParcel();
        binder.options.adChoicesPlacement = 2;
        new TaskDispatcher(binder, host).run();
        assertEquals(0, group.getChildCount());
        assertSame(custom, ((ViewGroup) host.overlayFrame.getChildAt(0)).getChildAt(0));
        assertTrue(((RelativeLayout.LayoutParams) custom.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0);

        // With media among the click keys and rendering allowed, the binder sends the primary web
        // view an app.webview.TaskDispatcher whose target is the host and whose payload is the
        // media frame.
        NativeAssetKeys.clickKeys = new StringList("media");
        FrameLayout media = new FrameLayout(app);
        host.registerAssetView("media", media, false);
        render[0] = true;
        binder.assets.primaryWebView = new SdkWebView();
        new TaskDispatcher(binder, host).run();
        app.webview.TaskDispatcher shown = (app.webview.TaskDispatcher) binder.assets.primaryWebView.sent.get(0)[0];
        assertSame(host, shown.target);
        assertSame(media, shown.payload);
        // Rendering off: the media frame's old child is replaced by a single ImageView, scaled
        // CENTER_INSIDE, built from the drawable the images supplier returns.
        render[0] = false;
        media.addView(new View(app));
        binder.images = () -> () -> new Event(new ColorDrawable(0xff3366cc));
        new TaskDispatcher(binder, host).run();
        assertEquals(1, media.getChildCount());
        assertEquals(ImageView.ScaleType.CENTER_INSIDE, ((ImageView) media.getChildAt(0)).getScaleType());
        // Four items reached seen, and in this test only the binder's executor adds to it.
        assertEquals(4, seen.size());
    }
}
