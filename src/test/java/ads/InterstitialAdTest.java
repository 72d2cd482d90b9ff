/*
 * Drives the interstitial flow of the ad layer under Robolectric. Each test writes a settings
 * response with a chosen platform sequence, starts an Activity and sometimes preloads ads. It then
 * calls showInterstitialAd through the ads package's AdManager and checks three things: which
 * dismiss callbacks ran, which dialog is on screen, and what app.ads.AdManager holds as its loaded
 * ad and platform queue. The callbacks append their names to the shared calls list, so an
 * assertion on calls checks both the order and the number of dismissals. The static failLoads
 * switches on MobileAds and MoPub make network loads fail, and networksWork clears both after
 * every test so a failing test cannot leak failures into the next one.
 */
package ads;

import static app.ads.AdTestSupport.app;
import static app.ads.AdTestSupport.idle;
import static app.ads.AdTestSupport.nextStarted;
import static app.ads.AdTestSupport.settings;
import static app.ads.AdTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mopub.common.MoPub;
import com.play_fantasytips.forth21.m11_Circle.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    /**
     * Names of the dismiss callbacks in the order they fired; JUnit 4 builds a new test instance
     * per method, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Builds a DismissCallback that only appends name to calls, so an assertion on calls shows
     * whether and when each caller was let go on.
     */
    private app.ads.AdManager.DismissCallback callback(String name) {
        return () -> calls.add(name);
    }

    /**
     * Starts from the stock settings and overrides only app_adPlatformSequence, the
     * comma-separated order in which platforms are tried for the interstitial.
     */
    static Activity startWith(String sequence) throws Exception {
        JSONObject s = settings();
        app(s).put("app_adPlatformSequence", sequence);
        return start(s);
    }

    @After
    public void networksWork() {
        MobileAds.failLoads = false;
        MoPub.failLoads = false;
    }

    @Test
    public void preloadedAdmobInterstitialShowsAndItsCloseLetsTheCallerGoOn() throws Exception {
        Activity activity = startWith("Admob,Custom");
        // loadAds starts the AdMob preload, and idle drains the main looper so the load has
        // finished before the manager is inspected.
        AdManager.loadAds(activity);
        idle();
        app.ads.AdManager manager = app.ads.AdManager.getInstance(activity);
        assertNotNull(manager.interstitialAd);
        InterstitialAd shown = manager.interstitialAd;

        AdManager.showInterstitialAd(activity, callback("next"));
        assertTrue(calls.isEmpty());
        // Draining the looper lets the shown ad close, which runs the callback exactly once and
        // clears interstitialAd so the same ad object is not offered again.
        idle();
        assertEquals(List.of("next"), calls);
        assertNull(manager.interstitialAd);
        // the next one is loaded after app_amDelay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        idle();
        assertNotNull(manager.interstitialAd);
        // an ad that fails to show lets the caller go on too
        manager.interstitialAd = shown;
        AdManager.showInterstitialAd(activity, callback("failed"));
        idle();
        assertEquals(List.of("next", "failed"), calls);
    }

    @Test
    public void onlyEveryNthCallShowsAnAdAndNoneWhenAdsAreOff() throws Exception {
        JSONObject s = settings();
        // An app_innerClickCntSwAd of 2 means calls 1 and 3 open the custom dialog and call 2
        // passes straight through, as traced in the assertions below.
        app(s).put("app_adPlatformSequence", "Custom").put("app_innerClickCntSwAd", 2);
        Activity activity = start(s);
        AdManager.showInterstitialAd(activity, callback("1"));
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // Closing the first dialog runs call 1's pending callback.
        first.findViewById(R.id.cigo_img_Close).performClick();
        idle();
        AdManager.showInterstitialAd(activity, callback("2"));
        assertEquals(List.of("1", "2"), calls);
        // The latest dialog is still the first one, so call 2 built no dialog and ran its callback
        // at once.
        assertSame(first, ShadowDialog.getLatestDialog());
        AdManager.showInterstitialAd(activity, callback("3"));
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertEquals(List.of("1", "2"), calls);

        // adShowStatus 0 turns interstitials off. The callback then runs at once and no dialog is
        // created, even though the counter would allow a show.
        app.ads.AdManager.adShowStatus = 0;
        app.ads.AdManager.innerClickCount = 1; // every call would show: only the off switch skips
        Dialog third = ShadowDialog.getLatestDialog();
        AdManager.showInterstitialAd(activity, callback("off"));
        assertEquals(List.of("1", "2", "off"), calls);
        assertSame(third, ShadowDialog.getLatestDialog());
    }

    @Test
    public void sequenceKeepsTheStoredOrderAndRotationMovesTheFirstPlatformOnEachCall() throws Exception {
        Activity activity = startWith("Custom,Admob");
        AdManager.showInterstitialAd(activity, callback("seq"));
        // With app_howShowAd at its stock value 0, the queue keeps the stored sequence order
        // unchanged.
        assertEquals(List.of("Custom", "Admob"), app.ads.AdManager.getInstance(activity).interstitialPlatformQueue);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // rotation: the first platform from app_alernateAdShow ("Custom,Admob"), the rest in sequence order
        JSONObject s = settings();
        // app_howShowAd 1 switches from the stored order to rotation.
        app(s).put("app_howShowAd", 1).put("app_adPlatformSequence", "Admob,MoPub,Custom");
        activity = start(s);
        AdManager.loadAds(activity);
        idle();
        app.ads.AdManager manager = app.ads.AdManager.getInstance(activity);
        AdManager.showInterstitialAd(activity, callback("first"));
        // First call: Custom leads as the first entry of the alternate list, followed by Admob and
        // MoPub in sequence order with Custom taken out.
        assertEquals(List.of("Custom", "Admob", "MoPub"), manager.interstitialPlatformQueue);
        AdManager.showInterstitialAd(activity, callback("second"));
        // Second call: the alternate list has advanced to Admob, so Admob leads and MoPub and
        // Custom follow in sequence order.
        assertEquals(List.of("Admob", "MoPub", "Custom"), manager.interstitialPlatformQueue);
        // The first call's custom dialog was never closed, so its callback is absent from calls.
        idle();
        assertEquals(List.of("second"), calls); // AdMob's ad was shown and closed
    }

    @Test
    public void theLoaderDialogShowsBeforeTheAdmobAdAndThenTheCallbackRunsOnce() throws Exception {
        JSONObject s = settings();
        // app_dialogBeforeAdShow 1 puts a progress dialog in front of the AdMob ad.
        app(s).put("app_adPlatformSequence", "Admob").put("app_dialogBeforeAdShow", 1);
        Activity activity = start(s);
        AdManager.loadAds(activity);
        idle();
        app.ads.AdManager manager = app.ads.AdManager.getInstance(activity);
        AdManager.showInterstitialAd(activity, callback("after"));
        Dialog loader = ShadowDialog.getLatestDialog();
        assertSame(manager.progressDialog, loader);
        assertTrue(loader.isShowing());
        assertNotNull(loader.findViewById(R.id.circular_progress));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNotNull(manager.interstitialAd); // not shown while the loader counts down
        assertTrue(calls.isEmpty());
        // Another 1100 ms, 2100 ms in all, passes the end of the countdown. The loader is
        // dismissed, the ad is shown and closed, and the callback runs once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        idle();
        assertFalse(loader.isShowing());
        assertNull(manager.interstitialAd);
        assertEquals(List.of("after"), calls);
    }

    @Test
    public void customGameDialogReachesThePendingCallbackOnceAndOnlyItsCreativeOpensTheGame() throws Exception {
        Activity activity = startWith("Custom");
        AdManager.showInterstitialAd(activity, callback("closed"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Tapping the close image dismisses the dialog and runs the pending callback.
        dialog.findViewById(R.id.cigo_img_Close).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // A second dismiss plus a direct dismissCallback call checks that the pending callback is
        // cleared after its first run, since closed appears only once.
        dialog.dismiss();
        app.ads.AdManager.getInstance(activity).dismissCallback();
        idle();
        assertEquals(List.of("closed"), calls);
        // Closing the dialog must not start any activity.
        assertNull(nextStarted());

        AdManager.showInterstitialAd(activity, callback("clicked"));
        // Tapping the interstitial creative runs the callback and also starts an activity whose
        // data is the game's url.
        ShadowDialog.getLatestDialog().findViewById(R.id.aigo_img_Interstitial).performClick();
        idle();
        assertEquals(List.of("closed", "clicked"), calls);
        assertEquals("http://127.0.0.1:9/game", nextStarted().getDataString());

        AdManager.showInterstitialAd(activity, callback("dismissed"));
        // A dismiss that does not come from the close image still reaches the callback and starts
        // nothing.
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertEquals(List.of("closed", "clicked", "dismissed"), calls);
        assertNull(nextStarted());
    }

    @Test
    public void aFailedNetworkFallsBackToTheNextPlatformOrLetsTheCallerGoOn() throws Exception {
        Activity activity = startWith("Admob,Custom");
        AdManager.loadAds(activity);
        idle();
        MobileAds.failLoads = true; // a failed reload drops the loaded ad
        AdManager.loadAds(activity);
        idle();
        // The failed reload left no AdMob ad, so the show falls through to Custom, and the queue
        // keeps only the platform that is showing.
        AdManager.showInterstitialAd(activity, callback("custom"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(List.of("Custom"), app.ads.AdManager.getInstance(activity).interstitialPlatformQueue);
        assertTrue(calls.isEmpty());

        // MoPub now fails as well, AdMob is still failing, and Custom is not in the sequence, so
        // no platform can show and the callback runs at once.
        MoPub.failLoads = true;
        activity = startWith("MoPub,Admob");
        AdManager.loadAds(activity);
        idle();
        AdManager.showInterstitialAd(activity, callback("none"));
        assertEquals(List.of("none"), calls);
    }
}
