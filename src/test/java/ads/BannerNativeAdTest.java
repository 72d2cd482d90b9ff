package ads;

import static ads.InterstitialAdTest.startWith;
import static app.ads.AdTestSupport.idle;
import static app.ads.AdTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubView;
import com.play_fantasytips.forth21.m11_Circle.R;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerNativeAdTest {

    /**
     * The failure switches are static on the network classes, so they are turned off after every
     * test; otherwise a failing network would carry into the next test.
     */
    @After
    public void networksWork() {
        MobileAds.failLoads = false;
        MoPub.failLoads = false;
    }

    @Test
    public void admobBannerFillsTheContainer() throws Exception {
        Activity activity = startWith("Admob,Custom");
        FrameLayout container = new FrameLayout(activity);
        AdManager.showBannerAd(activity, container);
        idle();
        assertEquals(1, container.getChildCount());
        // The banner placed in the container is the manager's own admobBanner view, not a copy or
        // wrapper.
        assertSame(app.ads.AdManager.getInstance(activity).admobBanner, container.getChildAt(0));
    }

    @Test
    public void aFailedBannerFallsBackToTheNextPlatformUpToTheCustomGame() throws Exception {
        // From here on AdMob loads fail, so the banner falls through to MoPub, the next platform
        // in the sequence.
        MobileAds.failLoads = true;
        Activity activity = startWith("Admob,MoPub,Custom");
        FrameLayout container = new FrameLayout(activity);
        AdManager.showBannerAd(activity, container);
        idle();
        assertTrue(container.getChildAt(0) instanceof MoPubView);

        // With MoPub failing as well, only the custom game banner is left. A new container is
        // needed because the custom banner only goes into an empty one.
        MoPub.failLoads = true;
        container = new FrameLayout(activity);
        AdManager.showBannerAd(activity, container);
        idle();
        assertEquals(1, container.getChildCount());
        View game = container.findViewById(R.id.lcbg_img_BannerGame);
        game.performClick();
        // The game's url is opened from the application context when the banner is tapped.
        assertEquals("http://127.0.0.1:9/game", nextStarted().getDataString());
    }

    @Test
    public void customBannerAndNativeGoOnlyIntoAnEmptyContainer() throws Exception {
        Activity activity = startWith("Custom");
        FrameLayout container = new FrameLayout(activity);
        View earlier = new View(activity);
        container.addView(earlier);
        // The container already holds a view, so neither the custom banner nor the custom native
        // is added. The earlier view stays as the only child.
        AdManager.showBannerAd(activity, container);
        AdManager.showNativeAd(activity, container);
        idle();
        assertEquals(1, container.getChildCount());
        assertSame(earlier, container.getChildAt(0));
    }

    @Test
    public void admobNativeComesThroughTheLoaderChain() throws Exception {
        Activity activity = startWith("Admob,Custom");
        FrameLayout container = new FrameLayout(activity);
        AdManager.showNativeAd(activity, container);
        idle();
        assertEquals(1, container.getChildCount());
        assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());
    }

    @Test
    public void nativesFromMoPubAndCustomGamesWithFallbackAndUnityLeftOut() throws Exception {
        Activity activity = startWith("MoPub");
        FrameLayout container = new FrameLayout(activity);
        AdManager.showNativeAd(activity, container);
        idle();
        assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());

        // AdMob failing sends the native to Custom, the only other platform left once Unity is
        // dropped.
        MobileAds.failLoads = true;
        activity = startWith("Admob,Unity,Custom");
        container = new FrameLayout(activity);
        AdManager.showNativeAd(activity, container);
        // This is checked before idling: the native queue leaves Unity out and keeps the stored
        // order of the others.
        assertEquals(List.of("Admob", "Custom"), app.ads.AdManager.getInstance(activity).nativePlatformQueue);
        idle();
        assertEquals(1, container.getChildCount());
        assertEquals("Game One", ((TextView) container.findViewById(R.id.lcna_tv_AppName)).getText().toString());
        TextView install = container.findViewById(R.id.lcna_tv_InstallNow);
        assertEquals("Play", install.getText().toString());
        install.performClick();
        assertEquals("http://127.0.0.1:9/game", nextStarted().getDataString());
    }
}
