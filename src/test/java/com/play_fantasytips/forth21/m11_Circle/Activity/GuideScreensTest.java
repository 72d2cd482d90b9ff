/*
 * Drives the guide screens under Robolectric with the ad platform sequence set to a single
 * platform, and checks where each tap leads. A button that triggers an interstitial must open its
 * next screen only after the ad closes; promo buttons and rows open a link at once; the exit
 * dialog and the banner pager have their own checks. The helpers build on one another: open builds
 * a screen, withAd also loads ads and idles so an interstitial is ready, and afterAd taps, expects
 * nothing started yet, idles, then returns the class that was started.
 */
package com.play_fantasytips.forth21.m11_Circle.Activity;

import static app.ads.AdTestSupport.idle;
import static app.ads.AdTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.play_fantasytips.forth21.m11_Circle.R;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ads.AdManager;
import app.ads.AdTestSupport;
import app.guide.GuideDialog;

@RunWith(RobolectricTestRunner.class)
public class GuideScreensTest {
    /**
     * Every promo tap must start an intent whose data string equals this exactly.
     */
    static final String PROMO = "https://864.win.qureka.com/";

    @Before
    public void admobAds() throws Exception {
        // The settings are edited before start is called, so every test begins with the same
        // single-platform sequence.
        JSONObject s = AdTestSupport.settings();
        AdTestSupport.app(s).put("app_adPlatformSequence", "Admob");
        AdTestSupport.start(s);
    }

    static <T extends Activity> T open(Class<T> type) {
        // setup drives the activity through create, start and resume, so its views exist for
        // findViewById.
        return Robolectric.buildActivity(type).setup().get();
    }

    /** A screen with its interstitial preloaded. */
    static <T extends Activity> T withAd(Class<T> type) {
        T screen = open(type);
        AdManager.loadAds(screen);
        idle();
        return screen;
    }

    /** Taps; nothing opens while the interstitial is up; returns the screen opened once it closed. */
    static String afterAd(View button) {
        button.performClick();
        // A null here proves the tap was held back while the interstitial showed; idling lets the
        // ad close and the held navigation run.
        assertNull(nextStarted());
        idle();
        return nextStarted().getComponent().getClassName();
    }

    static int children(Activity screen, int id) {
        // The container's child count is 1 when one ad view was attached to it.
        return ((ViewGroup) screen.findViewById(id)).getChildCount();
    }

    @Test
    public void eachStepOfTheChainGoesOnOnlyAfterTheInterstitialCloses() {
        LetStartGuideActivity letStart = open(LetStartGuideActivity.class);
        // Idling lets the ad work posted during setup finish before the containers are counted.
        idle();
        // MoPub's initialization preloaded the interstitial and showed the screen's ads
        assertEquals(1, children(letStart, R.id.adsBanner));
        assertEquals(1, children(letStart, R.id.adsNative));
        assertEquals(ContinueGuideActivity.class.getName(), afterAd(letStart.findViewById(R.id.btnStart)));
        // Loaded again so the second tap also meets a ready interstitial.
        AdManager.loadAds(letStart);
        idle();
        assertEquals(GameActivity.class.getName(), afterAd(letStart.findViewById(R.id.btnGame)));

        ContinueGuideActivity next = withAd(ContinueGuideActivity.class);
        assertEquals(StartGuideToGuideActivity.class.getName(), afterAd(next.findViewById(R.id.btnNext)));
        // Back has no ad step: the screen finishes right away.
        next.findViewById(R.id.btnBack).performClick();
        assertTrue(next.isFinishing());

        StartGuideToGuideActivity start = withAd(StartGuideToGuideActivity.class);
        assertEquals(MainActivity.class.getName(), afterAd(start.findViewById(R.id.btnNext)));
    }

    @Test
    public void promoButtonsOpenThePromoLink() {
        int opened = 0;
        // Three screens and two promo ids each; ids a screen lacks are skipped, so the total of 5
        // means one of the six buttons is absent.
        for (Activity screen : new Activity[] {open(LetStartGuideActivity.class), open(ContinueGuideActivity.class),
                open(StartGuideToGuideActivity.class)}) {
            for (int id : new int[] {R.id.promoTop, R.id.promoBottom}) {
                if (screen.findViewById(id) != null) {
                    screen.findViewById(id).performClick();
                    assertEquals(PROMO, nextStarted().getDataString());
                    opened++;
                }
            }
        }
        assertEquals(5, opened);
    }

    @Test
    public void mainRowOpensItsGuideScreenWhoseButtonGoesOnToContinue() {
        MainActivity main = withAd(MainActivity.class);
        ListView list = main.findViewById(R.id.list);
        // The intent this row starts is reused below to build the guide screen, so whatever the
        // row puts in it decides the title.
        list.getChildAt(1).performClick();
        assertNull(nextStarted());
        idle();
        Intent detail = nextStarted();
        assertEquals(StartGuideActivity.class.getName(), detail.getComponent().getClassName());

        StartGuideActivity guide = Robolectric.buildActivity(StartGuideActivity.class, detail).setup().get();
        // The title must be entry 1 of guide_titles, the same index as the tapped row.
        assertEquals(main.getResources().getStringArray(R.array.guide_titles)[1],
                ((TextView) guide.findViewById(R.id.guideTitle)).getText().toString());
        guide.findViewById(R.id.btnNext).performClick();
        // No idle here: this button starts the next screen at once, with no interstitial first.
        assertEquals(ContinueGuideActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void gameRowOpensThePromoLink() {
        GameActivity game = open(GameActivity.class);
        ((ListView) game.findViewById(R.id.list)).getChildAt(2).performClick();
        // Row 2 opens the promo link straight away, with no ad wait.
        assertEquals(PROMO, nextStarted().getDataString());
    }

    @Test
    public void guideDialogYesReachesThankYouAndFinishesItsHostNoClosesIt() {
        MainActivity main = withAd(MainActivity.class);
        // Back on the main screen shows GuideDialog instead of finishing.
        main.onBackPressed();
        GuideDialog dialog = (GuideDialog) ShadowDialog.getLatestDialog();
        idle();
        // The dialog shows its own native ad, which is attached during the idle.
        assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.adsNative)).getChildCount());
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        dialog = (GuideDialog) ShadowDialog.getLatestDialog();
        // Yes waits for the interstitial like the other buttons, then starts the thank-you screen,
        // closes the dialog and finishes the main screen.
        dialog.findViewById(R.id.yes).performClick();
        assertNull(nextStarted());
        idle();
        assertEquals(ThankYouGuideActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void bannerPagerLoopsScrollsByItselfAndOpensTheLinkOnATap() {
        GameActivity game = open(GameActivity.class);
        LoopingViewPager pager = game.findViewById(R.id.viewpager);
        // Five banners: the looping pager's current item counts past the last banner, so positions
        // are compared modulo 5.
        int banners = 5;
        int first = pager.getCurrentItem();
        assertEquals(0, first % banners);
        // Idling for one interval lets exactly one automatic scroll step fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pager.interval));
        assertEquals(first + 1, pager.getCurrentItem());
        // from the last banner the pager goes on forward to the first one
        pager.setCurrentItem(first + banners - 1, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pager.interval));
        assertEquals(first + banners, pager.getCurrentItem());
        assertEquals(0, pager.getCurrentItem() % banners);

        pager.findViewById(R.id.fba_img_Banner).performClick();
        // The banner's link differs from PROMO, so banner and promo buttons are checked against
        // separate strings.
        assertEquals("https://promo.example/", nextStarted().getDataString());
    }
}
