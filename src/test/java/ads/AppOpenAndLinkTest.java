package ads;

import static app.ads.AdTestSupport.idle;
import static app.ads.AdTestSupport.nextStarted;
import static app.ads.AdTestSupport.settings;
import static app.ads.AdTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.play_fantasytips.forth21.m11_Circle.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Robolectric runs the Android classes on the JVM. start, settings and nextStarted come from
 * AdTestSupport.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAndLinkTest {
    /**
     * Counts listener calls across both shows of a test. JUnit makes a new instance per test, so
     * it starts at 0.
     */
    private int told;

    @Test
    public void customAppOpenDialogShowsAGameAndTellsTheListenerOnceWhenClosed() throws Exception {
        Activity activity = start(settings());
        app.ads.AdManager.getInstance(activity).showAppOpen(activity, () -> told++);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Game One", ((TextView) dialog.findViewById(R.id.laog_tv_GameName)).getText().toString());
        assertEquals("A game", ((TextView) dialog.findViewById(R.id.laog_tv_Summary)).getText().toString());
        // Continue closes the dialog without a link: the listener is told once and no activity
        // starts.
        dialog.findViewById(R.id.laog_cl_Continue).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, told);
        assertNull(nextStarted());

        app.ads.AdManager.getInstance(activity).showAppOpen(activity, () -> told++);
        // The call-to-action also closes the dialog, tells the listener and opens the game url.
        ShadowDialog.getLatestDialog().findViewById(R.id.laog_btn_CTA1).performClick();
        idle();
        assertEquals(2, told);
        assertEquals("http://127.0.0.1:9/game", nextStarted().getDataString());
    }

    @Test
    public void appOpenWithoutGamesOrSwitchedOffTellsTheListenerAtOnce() throws Exception {
        JSONObject noGames = settings();
        // With no GAMES, the listener is told at once and no dialog appears.
        noGames.remove("GAMES");
        Activity activity = start(noGames);
        app.ads.AdManager.getInstance(activity).showAppOpen(activity, () -> told++);
        assertEquals(1, told);
        assertNull(ShadowDialog.getLatestDialog());

        JSONObject off = settings();
        // A Custom show status of 0 has the same effect as having no games.
        off.getJSONObject("PLACEMENT").getJSONObject("Custom").put("ad_showAdStatus", 0);
        activity = start(off);
        app.ads.AdManager.getInstance(activity).showAppOpen(activity, () -> told++);
        assertEquals(2, told);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void linksOpenInChromeWhenItIsInstalledElseInAnyBrowser() throws Exception {
        Activity activity = start(settings());
        String url = "http://127.0.0.1:9/promo";
        AdManager.openInBrowser(url, activity);
        Intent browser = nextStarted();
        app.ads.AdManager.openCustomTab(url, activity);
        Intent tab = nextStarted();
        // Both paths must build a custom-tabs intent: no package, the new-task flag and a session
        // extra.
        for (Intent intent : new Intent[] {browser, tab}) {
            assertEquals(url, intent.getDataString());
            assertNull(intent.getPackage());
            assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        }
        // The custom tab also carries the primary colour as its toolbar colour.
        assertEquals(activity.getColor(R.color.colorPrimary), tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));

        PackageInfo chrome = new PackageInfo();
        chrome.packageName = "com.android.chrome";
        chrome.applicationInfo = new ApplicationInfo();
        chrome.applicationInfo.packageName = chrome.packageName;
        // Once Chrome is installed, both paths target its package.
        shadowOf(activity.getPackageManager()).installPackage(chrome);
        AdManager.openInBrowser(url, activity);
        assertEquals("com.android.chrome", nextStarted().getPackage());
        app.ads.AdManager.openCustomTab(url, activity);
        Intent chromeTab = nextStarted();
        assertEquals("com.android.chrome", chromeTab.getPackage());
        assertEquals(url, chromeTab.getDataString());
    }
}
