/*
 * Checks how the ad manager parses the settings response that start stores in the preferences. The
 * first test reads every field of the stock response into the static ids, counters and game list,
 * and into shared preferences. The second test removes single keys to show that parsing stops at
 * the first missing mandatory key: what was read before it is kept, and everything after it is
 * left as it was. getInstance is called only after start has cleared the preferences and the
 * static state, so each call parses from scratch.
 */
package app.ads;

import static app.ads.AdTestSupport.settings;
import static app.ads.AdTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdSettingsTest {

    @Test
    public void parsesAndPersistsAFullResponse() throws Exception {
        AdManager.getInstance(start(settings()));

        assertEquals(1, AdManager.adShowStatus);
        assertEquals(2, AdManager.mainClickCount);
        assertEquals("Custom,Admob", AdManager.alternateAdShow);
        assertEquals("admob-interstitial", AdManager.admobInterstitialId);
        assertEquals("admob-banner", AdManager.admobBannerId);
        assertEquals("admob-native", AdManager.admobNativeId);
        assertEquals("admob-app-open", AdManager.admobAppOpenId);
        assertEquals("mopub-interstitial", AdManager.mopubInterstitialId);
        assertEquals("mopub-native", AdManager.mopubNativeId);
        assertEquals("unity-app", AdManager.unityAppId);
        assertEquals("unity-banner", AdManager.unityBannerId);
        assertEquals(1, AdManager.customShowAdStatus);
        // The stock response carries exactly one game. Its eight display fields are joined with a
        // bar so that one assertion compares them all.
        GameItem game = AdManager.games.get(0);
        assertEquals(1, AdManager.games.size());
        assertEquals("Game One|A game|http://127.0.0.1:9/game|http://127.0.0.1:9/logo.png|http://127.0.0.1:9/banner.png"
                        + "|http://127.0.0.1:9/native.png|http://127.0.0.1:9/full.png|Play",
                String.join("|", game.name, game.summary, game.url, game.logo, game.bannerImage, game.nativeImage,
                        game.interstitialImage, game.cta));
        // what the ad calls read back from the preferences
        assertEquals(500L, AdManager.preferences.getLong("app_amDelay", 0));
        assertEquals("Admob,MoPub,Unity,Custom", AdManager.preferences.getString("app_adPlatformSequence", ""));
        assertEquals("Custom,Admob", AdManager.preferences.getString("app_alernateAdShow", ""));
        assertEquals(1, AdManager.preferences.getInt("app_bannerhowShowAd", 0));
        assertEquals("Unity", AdManager.preferences.getString("app_bannerPlatforms", ""));
        assertEquals("MoPub", AdManager.preferences.getString("app_nativePlatforms", ""));
        assertEquals("Custom", AdManager.preferences.getString("app_interstitialPlatforms", ""));
    }

    @Test
    public void aMissingMandatoryKeyStopsTheParseWhereItIsRead() throws Exception {
        JSONObject noLevel = settings();
        noLevel.getJSONObject("APP_SETTINGS").remove("app_showAdLevel");
        AdManager.getInstance(start(noLevel));
        // the app settings are stored only once all of them were read
        assertFalse(AdManager.preferences.contains("app_howShowAd"));
        // The games list stays empty because the parse never gets as far as GAMES.
        assertEquals(0, AdManager.games.size());

        JSONObject noBanner2 = settings();
        noBanner2.getJSONObject("PLACEMENT").getJSONObject("Admob").remove("Banner2");
        // Preset sentinels show which ids were overwritten. The AdMob banner id, read before
        // Banner2, is set, while the AdMob interstitial and MoPub banner ids, read after it, keep
        // before. APP_SETTINGS was still stored, so it is parsed ahead of PLACEMENT.
        AdManager.admobInterstitialId = "before";
        AdManager.mopubBannerId = "before";
        AdManager.getInstance(start(noBanner2));
        assertEquals(0, AdManager.preferences.getInt("app_howShowAd", -1));
        assertEquals("admob-banner", AdManager.admobBannerId);
        assertEquals("before", AdManager.admobInterstitialId);
        assertEquals("before", AdManager.mopubBannerId);
        assertEquals(0, AdManager.games.size());

        // a game without one of its nine fields ends the list before it
        JSONObject badGame = settings();
        JSONArray games = badGame.getJSONArray("GAMES");
        // Game 2 is a copy of game 1 without cta, and game 3 is a complete copy. Only game 1
        // survives, so the loop stops at the bad entry rather than skipping it.
        JSONObject second = new JSONObject(games.getJSONObject(0).toString()).put("id", "2");
        second.remove("cta");
        games.put(second).put(new JSONObject(games.getJSONObject(0).toString()).put("id", "3"));
        AdManager.getInstance(start(badGame));
        assertEquals(1, AdManager.games.size());
        assertEquals("1", AdManager.games.get(0).id);
    }
}
