package app.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Settings from src/test/resources/ad_settings.json, a fresh ad layer and a real Activity for the ad tests. */
public class AdTestSupport {

    /**
     * Parsed fresh on every call, so a test may change the returned object freely.
     */
    public static JSONObject settings() throws Exception {
        try (InputStream in = AdTestSupport.class.getResourceAsStream("/ad_settings.json")) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    public static JSONObject app(JSONObject settings) throws Exception {
        return settings.getJSONObject("APP_SETTINGS");
    }

    /** Stores the response where the splash puts it, drops the shared manager and its counters, starts an Activity. */
    public static Activity start(JSONObject settings) {
        Context app = RuntimeEnvironment.getApplication();
        // clear() drops the previous test's preferences. commit() writes synchronously, so the
        // manager finds the response on its first read.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().clear()
                .putString("response", settings.toString()).commit();
        // The manager and its state are static and outlive one Robolectric test, so each start
        // resets them.
        AdManager.instance = null;
        AdManager.games = new ArrayList<>();
        AdManager.pendingCallback = null;
        AdManager.customDialogDismissed = false;
        AdManager.bannerRetryCount = AdManager.nativeRetryCount = -1;
        AdManager.interstitialRetryCount = AdManager.appOpenRetryCount = -1;
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    public static void idle() {
        // Repeated passes so that work posted while idling also runs. Tasks delayed into the
        // future still need idleFor.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The next activity started from the application context (the ad layer opens links there), or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
