/*
 * Launches the app from its launch intent against a settings server reading a temporary folder,
 * and checks what the splash stage does with the fetched settings. It covers storing the settings,
 * initializing ads, choosing a platform app-open ad or the custom continue dialog, the offline
 * dialog, going on with stored settings when the fetch fails, and the update and install dialogs.
 * setUp resets static ad flags, drains start-up posts and starts the server. Each test edits
 * settings and calls serve before launching. launch, settle, dialog and tap come from StartApp;
 * launch and settle return the activity the flow ends on, or null.
 */
package com.play_fantasytips.forth21.m11_Circle;

import static com.play_fantasytips.forth21.m11_Circle.StartApp.dialog;
import static com.play_fantasytips.forth21.m11_Circle.StartApp.launch;
import static com.play_fantasytips.forth21.m11_Circle.StartApp.settle;
import static com.play_fantasytips.forth21.m11_Circle.StartApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.android.gms.ads.MobileAds;
import com.pesonal.adsdk.ADS_SplashActivity;
import com.play_fantasytips.forth21.m11_Circle.Activity.LetStartGuideActivity;
import com.play_fantasytips.forth21.m11_Circle.Activity.SplashGuideActivity;
import com.play_fantasytips.forth21.m11_Circle.Utils.AppOpenManager;
import com.play_fantasytips.forth21.m11_Circle.Utils.MyApp;
import com.unity3d.ads.UnityAds;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdManager;
import app.ads.SplashCallback;
import app.ads.SplashConfigListener;
import app.ads.SplashErrorListener;
import app.ads.SplashWaitRunnable;
import settingsserver.SettingsServer;

@RunWith(RobolectricTestRunner.class)
public class SplashLaunchTest {
    @Rule
    public TemporaryFolder served = new TemporaryFolder();
    Context app = RuntimeEnvironment.getApplication();
    JSONObject settings;

    @Before
    public void setUp() throws Exception {
        // These static flags outlive a test, so they are cleared before each launch.
        ADS_SplashActivity.loadFailed = false;
        AppOpenManager.isShowingAd = AppOpenManager.suppressAppOpen = false;
        // whatever the app's start posted has run: Unity is initialized by the launch or not at all
        shadowOf(Looper.getMainLooper()).idle();
        UnityAds.initialized = false;
        // Read fresh for every test, so edits one test makes never reach another.
        settings = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/settingsserver/settings.json"))));
        SettingsServer.start(served.getRoot().getPath());
    }

    @After
    public void tearDown() {
        MobileAds.failLoads = false;
        SettingsServer.stop();
    }

    void serve(JSONObject json) throws Exception {
        // Overwrites the served file, so each call changes what the next launch fetches.
        Files.write(served.getRoot().toPath().resolve("settings.json"), json.toString().getBytes());
    }

    JSONObject appSettings() throws Exception {
        return settings.getJSONObject("APP_SETTINGS");
    }

    String stored() {
        // Stored settings live under key response in the package-named preferences; an empty
        // string means nothing was stored.
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getString("response", "");
    }

    Activity start() throws Exception {
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @Test
    public void launchStoresSettingsShowsAdmobAppOpenAndReachesLetStart() throws Exception {
        serve(settings);
        assertTrue(start() instanceof LetStartGuideActivity);
        // Both sides go through JSONObject.toString, so the stored text is compared as JSON rather
        // than as raw characters.
        assertEquals(settings.toString(), new JSONObject(stored()).toString());
        // The applied settings must leave three games in AdManager.
        assertEquals(3, AdManager.games.size());
        assertTrue(UnityAds.isInitialized());
        // the shown app-open ad was closed and the next one is kept
        AppOpenManager manager = ((MyApp) app).appOpenManager;
        assertTrue(manager.isAdAvailable());
        assertFalse(AppOpenManager.isShowingAd);
    }

    @Test
    public void customAppOpenWhenAdmobIsOffOrFailsToLoad() throws Exception {
        // Status 0 turns the platform app-open ad off, so the splash shows the custom continue
        // dialog and sets suppressAppOpen.
        settings.getJSONObject("PLACEMENT").getJSONObject("Admob").put("ad_showAdStatus", 0);
        serve(settings);
        assertTrue(start() instanceof SplashGuideActivity);
        assertNotNull(dialog().findViewById(R.id.laog_cl_Continue));
        assertTrue(AppOpenManager.suppressAppOpen);
        tap("laog_cl_Continue");
        assertTrue(settle() instanceof LetStartGuideActivity);

        MobileAds.failLoads = true;
        // With loads forced to fail, status goes back to 1 on a copy, so the custom dialog here
        // comes from the failed load, not from the setting.
        serve(new JSONObject(settings.toString().replace("\"ad_showAdStatus\":0", "\"ad_showAdStatus\":1")));
        assertTrue(start() instanceof SplashGuideActivity);
        tap("laog_cl_Continue");
        assertTrue(settle() instanceof LetStartGuideActivity);

        // with the Custom fallback off too, a failed load goes on and shows no ad
        settings.getJSONObject("PLACEMENT").getJSONObject("Admob").put("ad_showAdStatus", 1);
        settings.getJSONObject("PLACEMENT").getJSONObject("Custom").put("ad_showAdStatus", 0);
        serve(settings);
        assertTrue(start() instanceof LetStartGuideActivity);
        assertFalse(AppOpenManager.isShowingAd);
    }

    @Test
    public void noNetworkShowsDialogRetryGoesOnExitAndBackFinish() throws Exception {
        serve(settings);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the app treat itself as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertTrue(start() instanceof SplashGuideActivity);
        assertNotNull(dialog().findViewById(R.id.btn_retry));
        tap("btn_retry");
        // Retry while still offline only shows a toast and stores nothing.
        assertEquals("Please check internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals("", stored());
        shadowOf(cm).setActiveNetworkInfo(online);
        // Once back online, settling lets the flow reach the first screen and store the settings.
        assertTrue(settle() instanceof LetStartGuideActivity);
        assertFalse(stored().isEmpty());

        shadowOf(cm).setActiveNetworkInfo(null);
        start();
        tap("btn_exit");
        // Exit on the offline dialog leaves no activity running; the back press below must end the
        // same way.
        assertNull(settle());
        start();
        tap("back");
        assertNull(settle());
    }

    @Test
    public void aFetchAnsweredWhileOfflineWaitsForTheNetworkThenClosesTheDialog() throws Exception {
        // With the update dialog on and version code 2, settings that reach the splash must lead
        // to the update dialog.
        appSettings().put("app_updateAppDialogStatus", 1).put("app_versionCode", "2");
        SharedPreferences preferences = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        // Settings are stored beforehand so the failing pass still has settings to go on with.
        preferences.edit().putString("response", settings.toString()).commit();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // first the fetch fails, then it answers
        for (boolean answered : new boolean[] {false, true}) {
            shadowOf(cm).setActiveNetworkInfo(null);
            ADS_SplashActivity splash = Robolectric.buildActivity(SplashGuideActivity.class).setup().get();
            // as when the fetch started online: no offline poller, and the answer comes while offline
            splash.handler.removeCallbacks(splash.networkCheckRunnable);
            // The callback is taken from the waiting runnable so both listeners report to this
            // same splash.
            SplashCallback callback = ((SplashWaitRunnable) splash.networkCheckRunnable).callback;
            if (answered) {
                new SplashConfigListener(splash, preferences.edit(), callback, splash, 0).onResponse(settings);
            } else {
                new SplashErrorListener(splash, callback).onErrorResponse(new VolleyError());
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Offline when the answer arrives, the splash must show its no-internet dialog first.
            assertTrue(splash.noInternetDialog.isShowing());
            shadowOf(cm).setActiveNetworkInfo(online);
            // One simulated second lets posted checks see the restored network and move on to the
            // update dialog.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("Update Now", ((TextView) dialog().findViewById(R.id.update)).getText().toString());
            assertFalse(splash.noInternetDialog.isShowing());
            // Dismissed so the next pass finds only its own dialog.
            dialog().dismiss();
        }
    }

    @Test
    public void failedFetchGoesOnWithStoredSettings() throws Exception {
        // Only the stored settings carry version code 7, so seeing it in AdManager proves they
        // were used after the fetch failed.
        appSettings().put("app_versionCode", "7");
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("response", settings.toString()).commit();
        // nothing served: the fetch answers 404
        assertTrue(start() instanceof LetStartGuideActivity);
        assertTrue(ADS_SplashActivity.loadFailed);
        assertEquals("7", AdManager.versionCode);
    }

    @Test
    public void updateAndInstallDialogsOpenTheStore() throws Exception {
        appSettings().put("app_updateAppDialogStatus", 1);
        serve(settings);
        // With the update dialog on but the version code unchanged, the launch still goes straight
        // to the first screen.
        assertTrue(start() instanceof LetStartGuideActivity);

        appSettings().put("app_versionCode", "2");
        serve(settings);
        assertTrue(start() instanceof SplashGuideActivity);
        assertEquals("Update Now", ((TextView) dialog().findViewById(R.id.update)).getText().toString());
        tap("update");
        settle();
        // StartApp.opened records started intents as action and data; the first entry must be the
        // store page for this package.
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                StartApp.opened.get(0));

        // Turning redirect on with a new package name changes the button to Install Now and the
        // link to that package.
        appSettings().put("app_redirectOtherAppStatus", 1).put("app_newPackageName", "org.example.newguide");
        serve(settings);
        start();
        assertEquals("Install Now", ((TextView) dialog().findViewById(R.id.update)).getText().toString());
        tap("update");
        settle();
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store/apps/details?id=org.example.newguide",
                StartApp.opened.get(0));
    }
}
