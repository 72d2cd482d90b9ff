/*
 * Loads a cached JSON server response from SharedPreferences into static settings, per-network
 * placement IDs and a list of cross-promoted games. It then shows banner, native and interstitial
 * ads by walking a per-format queue of platform names ("Admob", "MoPub", "Unity", "Custom"). Each
 * load or show method acts on the platform it is given. When that platform is switched off,
 * unconfigured or not ready, the matching next…Platform method drops the queue head and tries the
 * following entry. AdManager is a lazily built singleton whose context is replaced on every
 * getInstance call, and the dialogs and views cast that context to Activity. Custom ads pick a
 * random GameItem from games and pass its url to click and dismiss listeners.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.constraintlayout.widget.ConstraintLayout;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;
import com.play_fantasytips.forth21.m11_Circle.R;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import logging.Log2;

import org.json.JSONArray;
import org.json.JSONObject;

import x5.AdListenerAdapter;
import x5.AdLoaderBuilder;
import x5.AdLoaderBuilderTask;
import x5.AdLoaderDelegate;
import x5.AdRequestBuilderData;
import x5.AdRequestData;
import x5.AdapterCreator;
import x5.ClientApi;
import x5.ClientApiHolder;
import x5.EmptyAdLoader;
import x5.NativeAdLoadedListenerAdapter;
import x5.RequestMapper;

public class AdManager {
    /**
     * The three app_* redirect settings are read from APP_SETTINGS and mirrored back into
     * preferences under the same keys by the constructor.
     */
    public static String versionCode = "";
    public static int redirectOtherAppStatus = 0;
    public static String newPackageName = "";

    /**
     * Starts at 1, so ads are on until a cached response says otherwise; showAppOpen treats 0 as
     * "skip straight to the listener".
     */
    public static int adShowStatus = 1;
    public static int howShowAd = 0;
    public static String adPlatformSequence = "";
    public static String alternateAdShow = "";
    public static int mainClickCount;
    public static int innerClickCount;
    /**
     * Read with getInt, then widened to long and written back with putLong under "app_amDelay".
     */
    public static long amDelay;
    public static int showAdLevel = 0;

    public static int nativeHowShowAd = 0;
    public static String nativePlatforms = "";
    public static int bannerHowShowAd = 0;
    public static String bannerPlatforms = "";
    public static int interstitialHowShowAd = 0;
    public static String interstitialPlatforms = "";
    /**
     * When 1, every interstitial branch first shows progressDialog with a two-second countdown and
     * only then shows the ad.
     */
    public static int dialogBeforeAdShow = 0;

    public static String admobInterstitialId = "";
    public static String admobBannerId = "";
    public static String admobNativeId = "";
    public static String admobAppOpenId = "";
    /**
     * Every Admob branch in loadBanner, showInterstitial and loadNative requires exactly 1 here;
     * any other value routes to the next platform.
     */
    public static int admobShowAdStatus = 0;

    public static String mopubInterstitialId = "";
    public static String mopubBannerId = "";
    public static String mopubNativeId = "";
    public static int mopubShowAdStatus = 0;

    public static int unityShowAdStatus = 0;

    public static int customShowAdStatus = 0;

    /**
     * Assigned by the constructor to the private preferences file named after the package; it
     * holds the raw "response" string and the mirrored app_* values.
     */
    public static SharedPreferences preferences;
    /**
     * Held until dismissCallback runs it; it is cleared right after, so each stored callback fires
     * at most once.
     */
    public static DismissCallback pendingCallback = null;


    public static int bannerRetryCount = -1;
    public static int nativeRetryCount = -1;
    public static int interstitialRetryCount = -1;
    public static int appOpenRetryCount = -1;


    public static String privacyPolicyLink = "";
    public static int needInternet = 0;
    public static int updateAppDialogStatus = 0;

    /**
     * Replaced with a new list only when a response contains a non-empty GAMES array; every custom
     * ad path picks from it by random index and falls back when it is empty.
     */
    public static ArrayList<GameItem> games = new ArrayList<>();

//Custom Ads

    public static boolean customDialogDismissed;

    /**
     * These counters start at -1 and are incremented at the start of each custom banner, native,
     * interstitial or app-open attempt, so the first attempt brings them to 0, whether or not a
     * game is available.
     */
    public static int customBannerCount = -1;
    public static int customNativeCount = -1;
    public static int customInterstitialCount = -1;
    public static int appOpenCount = -1;

//Unity Ads

    public static String unityAppId = "";
    public static String unityInterstitialId = "";
    public static String unityBannerId = "";

    /**
     * Bounds passed to randomBetween in the custom interstitial branch.
     */
    public static int minAdLevel = 1;
    public static int maxAdLevel = 2;

    /**
     * Returns a value inclusive at both ends: nextInt(max - min + 1) yields 0..max-min, shifted by
     * min; randomBetween(0, 4) yields 0 to 4. Requires max >= min, because a bound of 0 or less
     * makes nextInt throw IllegalArgumentException. Callers that pick a game check that games is
     * non-empty first, so the index range 0..size-1 is never empty.
     */
    public static int randomBetween(int min, int max) {
        return new Random().nextInt((max - min) + 1) + min;
    }
    /**
     * Opens the url in a custom tab. It tests for Chrome with getPackageInfo and, if Chrome is
     * found, pins the intent to it; otherwise the system chooses the handler. Both branches copy
     * the same extras into the custom tab intent. Any exception is printed and swallowed, so a
     * failed launch leaves the caller no signal.
     */
    public static void openCustomTab(String url, Context context) {
        try {

            boolean chromeInstalled = true;
            PackageManager pm = context.getPackageManager();
            try {
                pm.getPackageInfo("com.android.chrome", PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e) {
                chromeInstalled = false;
            }
            if (chromeInstalled) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", context.getResources().getColor(R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                // putExtras(Intent) copies the extras set on the plain intent into the intent the
                // custom tab will launch.
                customTabsIntent.intent.putExtras(intent);
                customTabsIntent.intent.setPackage("com.android.chrome");
                // setFlags overwrites any flags already on the intent; NEW_TASK is needed because
                // launchUrl is given the application context, which is not an Activity.
                customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTabsIntent.launchUrl(context.getApplicationContext(), Uri.parse(url));
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", context.getResources().getColor(R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                customTabsIntent.intent.putExtras(intent);
                customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTabsIntent.launchUrl(context.getApplicationContext(), Uri.parse(url));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static AdManager instance;
    /**
     * True only when an active network exists and reports itself connected; no active network
     * gives false.
     */
    public static boolean isNetworkConnected(Context context) {

        ConnectivityManager connMgr =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }
    /**
     * The first call builds the instance and parses the cached response. Later calls only swap in
     * the new context, so a response saved after that point is not re-parsed through getInstance.
     */
    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context);
        } else {
            instance.context = context;
        }
        return instance;
    }

    public Context context;
    public Dialog progressDialog;

    /**
     * Each queue holds platform names in try order; index 0 is the platform being attempted, and
     * the next…Platform methods consume it from the front.
     */
    public ArrayList<String> bannerPlatformQueue = new ArrayList<>();
    public ArrayList<String> nativePlatformQueue = new ArrayList<>();
    public ArrayList<String> interstitialPlatformQueue = new ArrayList<>();

    /**
     * When true and the device is online, nextInterstitialPlatform leaves pendingCallback in place
     * after the queue is exhausted.
     */
    public boolean internetRequired;

    /**
     * Parses the JSON saved under "response" and does nothing when that string is empty. The order
     * is: APP_SETTINGS into the statics, a mirror of most of those values into preferences,
     * PLACEMENT per network, then GAMES. Any absent key or wrong type throws JSONException, which
     * the single catch at the end prints. Fields assigned before the failure keep their new
     * values, and everything after it keeps its previous value.
     */
    public AdManager(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

        String responseJson = preferences.getString("response", "");
        if (!responseJson.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(responseJson);

                JSONObject appObj = jsonObject.getJSONObject("APP_SETTINGS");

                privacyPolicyLink = appObj.getString("app_privacyPolicyLink");
                needInternet = appObj.getInt("app_needInternet");
                updateAppDialogStatus = appObj.getInt("app_updateAppDialogStatus");

                versionCode = appObj.getString("app_versionCode");
                redirectOtherAppStatus = appObj.getInt("app_redirectOtherAppStatus");
                newPackageName = appObj.getString("app_newPackageName");
                dialogBeforeAdShow = appObj.getInt("app_dialogBeforeAdShow");

                adShowStatus = appObj.getInt("app_adShowStatus");
                howShowAd = appObj.getInt("app_howShowAd");
                adPlatformSequence = appObj.getString("app_adPlatformSequence");
                alternateAdShow = appObj.getString("app_alernateAdShow");
                mainClickCount = appObj.getInt("app_mainClickCntSwAd");
                innerClickCount = appObj.getInt("app_innerClickCntSwAd");
                amDelay = appObj.getInt("app_amDelay");
                showAdLevel = appObj.getInt("app_showAdLevel");

                nativeHowShowAd = appObj.getInt("app_nativehowShowAd");
                nativePlatforms = appObj.getString("app_nativePlatforms");

                bannerHowShowAd = appObj.getInt("app_bannerhowShowAd");
                bannerPlatforms = appObj.getString("app_bannerPlatforms");

                interstitialHowShowAd = appObj.getInt("app_interstitialhowShowAd");
                interstitialPlatforms = appObj.getString("app_interstitialPlatforms");

                // The mirror is written with commit, which writes synchronously on the calling
                // thread before parsing continues.
                SharedPreferences.Editor editor = preferences.edit();

                editor.putString("app_privacyPolicyLink", privacyPolicyLink);
                editor.putInt("app_needInternet", needInternet);
                editor.putInt("app_updateAppDialogStatus", updateAppDialogStatus);

                editor.putString("app_versionCode", versionCode);
                editor.putInt("app_redirectOtherAppStatus", redirectOtherAppStatus);
                editor.putString("app_newPackageName", newPackageName);

                editor.putInt("app_adShowStatus", adShowStatus);
                editor.putInt("app_howShowAd", howShowAd);
                editor.putString("app_adPlatformSequence", adPlatformSequence);
                editor.putString("app_alernateAdShow", alternateAdShow);
                editor.putInt("app_mainClickCntSwAd", mainClickCount);
                editor.putInt("app_innerClickCntSwAd", innerClickCount);
                editor.putLong("app_amDelay", amDelay);
                editor.putInt("app_showAdLevel", showAdLevel);

                editor.putInt("app_nativehowShowAd", nativeHowShowAd);
                editor.putString("app_nativePlatforms", nativePlatforms);

                editor.putInt("app_bannerhowShowAd", bannerHowShowAd);
                editor.putString("app_bannerPlatforms", bannerPlatforms);

                editor.putInt("app_interstitialhowShowAd", interstitialHowShowAd);
                editor.putString("app_interstitialPlatforms", interstitialPlatforms);

                editor.commit();

                // Each key of PLACEMENT selects which network's IDs are read; keys that match no
                // branch are ignored.
                JSONObject placementObj = jsonObject.getJSONObject("PLACEMENT");

                if (placementObj != null) {
                    Iterator<String> placementKeys = placementObj.keys();

                    JSONObject jsonObj1;
                    while (placementKeys.hasNext()) {
                        String key = placementKeys.next();

                        if (key.equals("Admob")) {
                            jsonObj1 = placementObj.getJSONObject("Admob");

                            admobShowAdStatus = jsonObj1.getInt("ad_showAdStatus");
                            // Calls whose result is discarded still throw when the key is absent,
                            // so they act as required-key checks. A network object without, say,
                            // "Banner2" aborts all parsing that follows, including GAMES.
                            jsonObj1.getString("AppID");

                            admobBannerId = jsonObj1.getString("Banner1");
                            jsonObj1.getString("Banner2");

                            admobInterstitialId = jsonObj1.getString("Interstitial1");
                            jsonObj1.getString("Interstitial2");

                            admobNativeId = jsonObj1.getString("Native1");
                            jsonObj1.getString("Native2");

                            // optional placements are only read when present
                            Iterator<String> keys = jsonObj1.keys();

                            // Of the optional keys, only AppOpen1 is kept, in admobAppOpenId; the
                            // others are only read.
                            while (keys.hasNext()) {
                                String key2 = keys.next();
                                if (key2.equalsIgnoreCase("Native3"))
                                    jsonObj1.getString("Native3");
                                if (key2.equalsIgnoreCase("AppOpen1"))
                                    admobAppOpenId = jsonObj1.getString("AppOpen1");
                                if (key2.equalsIgnoreCase("RewardedVideo1"))
                                    jsonObj1.getString("RewardedVideo1");

                            }

                        } else if (key.equals("MoPub")) {
                            jsonObj1 = placementObj.getJSONObject("MoPub");

                            jsonObj1.getString("AppID");
                            // MoPub IDs land in mopub…Id fields; the banner and native loaders
                            // read mopubBannerUnitId and mopubNativeUnitId instead.
                            mopubShowAdStatus = jsonObj1.getInt("ad_showAdStatus");
                            mopubBannerId = jsonObj1.getString("Banner1");
                            jsonObj1.getString("Banner2");

                            mopubInterstitialId = jsonObj1.getString("Interstitial1");
                            jsonObj1.getString("Interstitial2");

                            mopubNativeId = jsonObj1.getString("Native1");
                            jsonObj1.getString("Native2");

                            Iterator<String> keys = jsonObj1.keys();
                            while (keys.hasNext()) {
                                String key2 = keys.next();
                                if (key2.equalsIgnoreCase("Native3"))
                                    jsonObj1.getString("Native3");
                                if (key2.equalsIgnoreCase("NativeBanner1"))
                                    jsonObj1.getString("NativeBanner1");
                                if (key2.equalsIgnoreCase("NativeBanner2"))
                                    jsonObj1.getString("NativeBanner2");
                            }
                        } else if (key.equals("Unity")) {
                            jsonObj1 = placementObj.getJSONObject("Unity");

                            // unityInterstitialId is the placement passed to UnityAds.isReady and
                            // UnityAds.show in showInterstitial.
                            unityShowAdStatus = jsonObj1.getInt("ad_showAdStatus");
                            unityAppId = jsonObj1.getString("AppID");
                            unityBannerId = jsonObj1.getString("Banner1");
                            jsonObj1.getString("Banner2");
                            unityInterstitialId = jsonObj1.getString("Interstitial1");
                            jsonObj1.getString("Interstitial2");
                        }
                        // Checked with a separate if and case-insensitively, and re-fetched from
                        // the root PLACEMENT object, which is the same object as placementObj;
                        // only ad_showAdStatus is read.
                        if (key.equalsIgnoreCase("Custom")) {
                            JSONObject jsonObj = jsonObject.getJSONObject("PLACEMENT");
                            jsonObj1 = jsonObj.getJSONObject("Custom");
                            customShowAdStatus = jsonObj1.getInt("ad_showAdStatus");
                        }

                    }
                }

                // Second pass over the root keys, used only to find the GAMES array.
                Iterator<String> mainKeys = jsonObject.keys();


                while (mainKeys.hasNext()) {
                    JSONObject jsonObj1;
                    String key = mainKeys.next();
                    if (key.equalsIgnoreCase("GAMES")) {

                        JSONArray gamesArray = jsonObject.getJSONArray("GAMES");
                        // An empty array leaves the previous games list untouched; a non-empty one
                        // replaces it before any entry is parsed.
                        if (gamesArray != null && gamesArray.length() != 0) {
                            games = new ArrayList<>();

                            for (int i = 0; i < gamesArray.length(); i++) {
                                jsonObj1 = gamesArray.getJSONObject(i);

                                // All nine keys are required per entry. A missing key throws
                                // mid-loop, so games keeps only the entries before the bad one;
                                // with three entries and a bad second one, games holds one item.
                                String id = jsonObj1.getString("id");
                                String name = jsonObj1.getString("name");
                                String summary = jsonObj1.getString("summary");
                                String appLink = jsonObj1.getString("url");
                                String appLogo = jsonObj1.getString("logo");
                                String appBannerImage = jsonObj1.getString("banner");
                                String appNativeImage = jsonObj1.getString("native");
                                String appInterstitialImage = jsonObj1.getString("full_screen");
                                String appCta = jsonObj1.getString("cta");
                                // The "url" value becomes gameItem.url, which the custom dialogs
                                // pass to their dismiss listeners.
                                GameItem gameItem = new GameItem(id, name, summary, appLink, appLogo, appBannerImage, appNativeImage, appInterstitialImage, appCta);
                                games.add(gameItem);
                            }

                        }
                    }
                }
            } catch (Exception load) {
                // Parse failures are only printed; the instance is still built with whatever
                // fields were set.
                load.printStackTrace();

            }
        }
    }

    /**
     * Set by InterstitialLoadListener on a successful load and nulled on failure; showInterstitial
     * shows it only while it is non-null.
     */
    public InterstitialAd interstitialAd;
    public AdView admobBanner;
    public MoPubView mopubBanner;
    public MoPubInterstitial mopubInterstitial;
    public MoPubNative mopubNative;
    public BannerView unityBanner;

    /**
     * These unit IDs start empty and are the ones loadBanner and loadNative check; an empty value
     * sends that format to the next platform.
     */
    public String mopubBannerUnitId = "";
    public String mopubNativeUnitId = "";
    public String unityBannerPlacement = "";

    public interface DismissCallback {
       void onDismiss();
    }

    /**
     * Runs the stored callback and then clears it, so repeated calls after the first do nothing
     * until a new callback is stored.
     */
    public void dismissCallback(){
        if(pendingCallback!=null){
            pendingCallback.onDismiss();
            pendingCallback=null;
        }
    }

    /**
     * Starts an asynchronous AdMob interstitial load with a default request; the outcome arrives
     * in InterstitialLoadListener, which stores or clears interstitialAd.
     */
    public final void loadAdmobInterstitial(Activity activity,String admob_interstitialId) {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        ArrayList<String> testDeviceIds = new ArrayList<>();
        List<String> deviceIds = Arrays.asList("F2DCF403D5F69BFBF279EBB68F03FDA5");
        testDeviceIds.clear();
        if (deviceIds != null) {
            testDeviceIds.addAll(deviceIds);
        }

        InterstitialAd.load(activity, admob_interstitialId, adRequest, new InterstitialLoadListener());
    }

    /** The interstitial load callback; holds its manager for InterstitialContentCallback. */
    public class InterstitialLoadListener extends InterstitialAdLoadCallback {
        /**
         * Exposes the outer AdManager to InterstitialContentCallback, which receives this listener
         * rather than the manager itself.
         */
        public final AdManager adManager = AdManager.this;

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // With interstitialAd null, an "Admob" call to showInterstitial falls through every
            // platform check to nextInterstitialPlatform.
            interstitialAd = null;
        }

        @Override
        public void onAdLoaded(InterstitialAd loadedAd) {
            interstitialAd = loadedAd;
            // The content callback is attached before the ad is ever shown, so full-screen events
            // from the stored ad reach InterstitialContentCallback.
            loadedAd.setFullScreenContentCallback(new InterstitialContentCallback(this));
        }
    }

    /**
     * appOpenCount rises before any check. The listener's onDismiss runs at once when ads or
     * custom ads are off, context is null, or games is empty. Otherwise it is reached later
     * through DialogDismissListener. The context parameter shadows the field and is cast to
     * Activity, so it must be one.
     */
    public void showAppOpen(Context context,AdDismissListener listener) {
        appOpenCount++;

        if (adShowStatus == 0 || customShowAdStatus == 0 || context == null) {
            listener.onDismiss();
            return;
        }

        if (games != null && games.size() != 0) {
            // A full-screen, non-cancelable dialog with a transparent window background, so the
            // Back key cannot close it and only the wired listeners end it.
            Dialog dialog = new Dialog(context, android.R.style.Theme_Light);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.layout_app_open_game);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

            GameItem gameItem = null;
            String gameUrl = "";

            if (games != null && games.size() != 0) {
                int game = randomBetween(0, games.size() - 1);
                gameItem = games.get(game);
                gameUrl = gameItem.url;
            }

            ImageView imgGame = dialog.findViewById(R.id.laog_img_Native);
            ImageView imgLogo = dialog.findViewById(R.id.laog_img_Logo);
            TextView tvGameName = dialog.findViewById(R.id.laog_tv_GameName);
            TextView tvSummary = dialog.findViewById(R.id.laog_tv_Summary);

            ConstraintLayout clContinue = dialog.findViewById(R.id.laog_cl_Continue);
            Button btnCta1 = dialog.findViewById(R.id.laog_btn_CTA1);
            ImageView imgLoader = dialog.findViewById(R.id.laog_img_loader);

            if (gameItem != null) {
                // Image loads are skipped once the activity is finishing; the text fields are
                // still filled.
                if (!((Activity) context).isFinishing()) {
                    Glide.with(context).load(gameItem.logo).into(imgLogo);
                    Glide.with(context).load(R.drawable.anim_loader).into(imgLoader);
                    // The native image request carries GlideHideListener with the loader view, so
                    // the animated loader and the main image are tied to the same load.
                    Glide.with(context).load(gameItem.nativeImage).listener(new GlideHideListener(this, imgLoader)).into(imgGame);
                }
                tvGameName.setText(gameItem.name);
                btnCta1.setText(gameItem.cta);
                // org.json returns the string "null" for a JSON null, so that text is filtered out
                // along with null and empty summaries.
                if (gameItem.summary != null && !gameItem.summary.isEmpty() && !gameItem.summary.equalsIgnoreCase("null")) {
                    tvSummary.setText(gameItem.summary);
                } else {
                    tvSummary.setText("");
                }
            }

            // The continue area, the image and the CTA button each get a listener bound to this
            // dialog; the result for the caller is delivered through the dismiss listener, which
            // holds the listener, the game url and the context.
            clContinue.setOnClickListener(new CancelDialogListener(this, dialog));
            imgGame.setOnClickListener(new ConfirmDialogListener(this, dialog));
            btnCta1.setOnClickListener(new CtaClickListener(this, dialog));
            dialog.setOnDismissListener(new DialogDismissListener(this, listener, gameUrl, context));

        } else {
            listener.onDismiss();
        }
    }

    /**
     * Drops the failed head and loads the next platform into the same layout. With queue [Admob,
     * Custom], an Admob failure removes "Admob" and loads "Custom"; if Custom also passes on, the
     * queue empties and the layout is left as it is.
     */
    public final void nextBannerPlatform(ViewGroup adViewLayout) {
        if (bannerPlatformQueue.size() != 0) {
            bannerPlatformQueue.remove(0);
            if (bannerPlatformQueue.size() != 0)
                loadBanner(bannerPlatformQueue.get(0), adViewLayout);

        }
    }

    /**
     * Same stepping for interstitials, but an exhausted or already empty queue ends the flow with
     * dismissCallback unless internetRequired is true and the device is online. With
     * internetRequired false the callback always fires; with it true and offline it fires; online,
     * it stays pending. Connectivity is checked on the field context.
     */
    public final void nextInterstitialPlatform(Context context) {
        if (interstitialPlatformQueue.size() != 0) {
            interstitialPlatformQueue.remove(0);
            if (interstitialPlatformQueue.size() != 0) {
                showInterstitial(interstitialPlatformQueue.get(0), context);
            }  else
                if (!internetRequired || !isNetworkConnected(this.context)) {
                    dismissCallback();
                }
        } else
            if (!internetRequired || !isNetworkConnected(this.context)) {
                dismissCallback();
            }
    }

    /**
     * Native counterpart of nextBannerPlatform; once the queue runs out nothing further happens.
     */
    public final void nextNativePlatform(ViewGroup adViewLayout) {
        if (nativePlatformQueue.size() != 0) {
            nativePlatformQueue.remove(0);
            if (nativePlatformQueue.size() != 0)
                loadNative(nativePlatformQueue.get(0), adViewLayout);
        }
    }

    /**
     * Created per MoPub native request with the current context.
     */
    public AdapterHelper adapterHelper;
    /**
     * These two have no initializer, unlike the MoPub and Unity unit IDs, and are read with
     * isEmpty in loadBanner and loadNative.
     */
    public String admobBannerUnitId;
    public String admobNativeUnitId;

    /**
     * Chooses a branch by platform name and that network's status flag; an unknown name or a
     * disabled network goes to nextBannerPlatform. AdMob, MoPub and Unity loads are asynchronous
     * and report to listener classes that receive adViewLayout. The custom branch builds its view
     * synchronously.
     */
    public void loadBanner(String platform, ViewGroup adViewLayout) {
        if (platform.equals("Admob") && admobShowAdStatus == 1) {
            if (!admobBannerUnitId.isEmpty() && admobShowAdStatus != 0) {
                admobBanner = new AdView(context);
                admobBanner.setAdUnitId(admobBannerUnitId);
                admobBanner.setAdListener(new BannerAdCallback(this, adViewLayout));

                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(requestBuilder);
                final Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
                final DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                final float widthPixels = outMetrics.widthPixels;
                final float density = outMetrics.density;
                // Width in dp: 1080 px at density 2.75 gives 392.
                final int adWidth = (int) (widthPixels / density);

                // anchored adaptive banner size for the current screen height
                Context sizeContext = context;
                Resources resources;
                DisplayMetrics displayMetrics;
                int screenHeight;
                // Screen height in dp is taken from application resources when available; any
                // missing piece yields -1 and an INVALID size.
                if (sizeContext != null && (resources = (sizeContext.getApplicationContext() != null ? sizeContext.getApplicationContext() : sizeContext)
                        .getResources()) != null && (displayMetrics = resources.getDisplayMetrics()) != null
                        && resources.getConfiguration() != null) {
                    screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                } else {
                    screenHeight = -1;
                }
                AdSize adSize;
                if (screenHeight == -1) {
                    adSize = AdSize.INVALID;
                } else {
                    // Height is chosen by width tier and clamped to at least 50 and at most
                    // min(90, 15% of screen height). Trace: width 392 dp falls in the lowest tier,
                    // round(392 / 320 × 50) = 61; a 2340 px screen at density 2.75 is about 851
                    // dp, 15% rounds to 128, so the cap is 90; the result is 392 × 61.
                    int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
                    int adHeight = Math.max(Math.min(adWidth > 655 ? Math.round(adWidth / 728.0F * 90.0F)
                            : adWidth > 632 ? 81
                            : adWidth > 526 ? Math.round(adWidth / 468.0F * 60.0F) : adWidth > 432 ? 68 : Math.round(adWidth / 320.0F * 50.0F),
                            maxHeight), 50);
                    adSize = new AdSize(adWidth, adHeight);
                }
                adSize.anchoredAdaptive = true;
                admobBanner.setAdSize(adSize);

                // Results go to BannerAdCallback, which holds adViewLayout.
                admobBanner.loadAd(adRequest);
            } else
                nextBannerPlatform(adViewLayout);
        } else if (platform.equals("MoPub") && mopubShowAdStatus == 1) {
            if (!mopubBannerUnitId.isEmpty() && mopubShowAdStatus != 0) {
                mopubBanner = new MoPubView(context);
                mopubBanner.setAdUnitId(mopubBannerUnitId);
                // MATCH_VIEW sizes the MoPub banner to the view it is placed in.
                mopubBanner.setAdSize(MoPubView.MoPubAdSize.MATCH_VIEW);
                mopubBanner.setBannerAdListener(new MoPubBannerListener(this, adViewLayout));

                mopubBanner.loadAd();
            } else
                nextBannerPlatform(adViewLayout);
        }else if (platform.equals("Unity") && unityShowAdStatus == 1) {
            // Unity must already be initialized; otherwise this platform is skipped rather than
            // waited for.
            if (!UnityAds.isInitialized()) {
                nextBannerPlatform(adViewLayout);
                return;
            }

            if (unityBannerPlacement.isEmpty() || unityShowAdStatus == 0)
                nextBannerPlatform(adViewLayout);
            else {
                // Fixed 320 × 50 banner; the constructor takes an Activity, so the field context
                // must be one.
                unityBanner = new BannerView((Activity) context, unityBannerPlacement, new UnityBannerSize(320, 50));
                unityBanner.setListener(new UnityBannerListener(this, adViewLayout));
                unityBanner.load();
            }
        }

        else if (platform.equals("Custom") && customShowAdStatus==1) {
            // The count rises even when games is empty and the next platform is tried.
            customBannerCount++;
            if (games != null && games.size() != 0) {
                if (games != null && games.size() != 0) {
                    int game = randomBetween(0, games.size() - 1);
                    GameItem gameItem = games.get(game);

                    // Inflated without a parent; it is attached only below.
                    View adBannerCGBView = LayoutInflater.from(context).inflate(R.layout.layout_custom_banner_game_template, null, false);

                    ImageView imgBannerGame = adBannerCGBView.findViewById(R.id.lcbg_img_BannerGame);

                    if (!((Activity) context).isFinishing()) {
                        Glide.with(context).load(gameItem.bannerImage).into(imgBannerGame);
                    }

                    // A tap on the banner image goes to OpenLinkClickListener with the chosen
                    // game.
                    imgBannerGame.setOnClickListener(new OpenLinkClickListener(this, gameItem));

                    // The view is added only when the layout is non-null and empty, so an ad
                    // already shown there is not stacked; with a null layout the view is built and
                    // dropped.
                    if (adViewLayout != null && adViewLayout.getChildCount() == 0)
                        adViewLayout.addView(adBannerCGBView);
                }
            } else {
                nextBannerPlatform(adViewLayout);
            }
        } else {
            nextBannerPlatform(adViewLayout);
        }
    }

    /**
     * Builds a fresh, non-cancelable progress dialog on every call and shows it only when
     * dialogBeforeAdShow is 1. The Admob and MoPub branches return once they act. When the Admob
     * ad or the MoPub object is null, control falls through the later platform checks to the final
     * else and nextInterstitialPlatform.
     */
    public final void showInterstitial(String platform, Context context) {
        progressDialog = new Dialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        GameItem gameItem = null;
        View loaderView = inflater.inflate(R.layout.ad_progress_dialog, null);
        progressDialog.setContentView(loaderView);
        progressDialog.setCancelable(false);

        new StringBuilder().append("showInterstitialAd: ").append(interstitialAd);
        if (platform.equals("Admob") && admobShowAdStatus == 1) {
            if (interstitialAd != null) {
                if (dialogBeforeAdShow == 1) {
                    progressDialog.show();
                    CircularProgressIndicator circularProgressIndicator=(CircularProgressIndicator) loaderView.findViewById(R.id.circular_progress);
                    circularProgressIndicator.setProgress(0, 100);
                    // Counts 2000 ms in 10 ms ticks: count is the remaining time in tens of ms
                    // (200 down to 0), and integer division by 2 maps it to 100 down to 0 before
                    // the cast. At 1500 ms left, count is 150 and progress is 75.
                    new CountDownTimer(2 * 1000, 10) {
                        public void onFinish() {
                            progressDialog.dismiss();
                            // The ad is shown on the field context, not the context parameter, so
                            // the field must hold an Activity when the timer finishes.
                            interstitialAd.show((Activity) AdManager.this.context);
                        }

                        public void onTick(long millisUntilFinished) {
                            int count = (int) (millisUntilFinished / 10);
                            double value = (double) (count / 2);
                            circularProgressIndicator.setProgress(value, 100.0);

                        }
                    }.start();
                } else
                    interstitialAd.show((Activity) AdManager.this.context);

                return;
            }

        }
        if (platform.equals("MoPub") && mopubShowAdStatus == 1) {
            if (mopubInterstitial != null) {
                // A MoPub interstitial that is not ready is loaded for a later call, and this call
                // moves on to the next platform.
                if (mopubInterstitial.isReady()) {
                    if (dialogBeforeAdShow == 1) {
                        progressDialog.show();
                        CircularProgressIndicator circularProgressIndicator=(CircularProgressIndicator) loaderView.findViewById(R.id.circular_progress);
                        circularProgressIndicator.setProgress(0, 100);
                        new CountDownTimer(2 * 1000, 10) {
                            public void onFinish() {
                                progressDialog.dismiss();
                                mopubInterstitial.show();
                            }

                            public void onTick(long millisUntilFinished) {
                                int count = (int) (millisUntilFinished / 10);
                                double value = (double) (count / 2);
                                circularProgressIndicator.setProgress(value, 100.0);
                            }
                        }.start();
                    } else
                        mopubInterstitial.show();
                } else {
                    mopubInterstitial.load();
                    nextInterstitialPlatform(context);
                }
                return;
            }
        }
        if (platform.equals("Unity") && unityShowAdStatus == 1) {
            // Readiness is checked per placement; a placement that is not ready sends the flow to
            // the next platform.
            if (UnityAds.isReady(unityInterstitialId)) {
                if (dialogBeforeAdShow == 1) {
                    progressDialog.show();
                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) loaderView.findViewById(R.id.circular_progress);
                    circularProgressIndicator.setProgress(0, 100);
                    new CountDownTimer(2 * 1000, 10) {
                        public void onFinish() {
                            progressDialog.dismiss();
                            UnityAds.show((Activity) AdManager.this.context, unityInterstitialId);
                        }

                        public void onTick(long millisUntilFinished) {
                            int count = (int) (millisUntilFinished / 10);
                            double value = (double) (count / 2);
                            circularProgressIndicator.setProgress(value, 100.0);
                        }
                    }.start();
                } else
                    UnityAds.show((Activity) AdManager.this.context, unityInterstitialId);

            } else {
                nextInterstitialPlatform(context);
            }
        } else if (platform.equals("Custom") && customShowAdStatus == 1) {
            // The custom interstitial count rises each time this branch is entered, including when
            // games is empty.
            customInterstitialCount++;
            randomBetween(minAdLevel, maxAdLevel);

            if (games != null && games.size() != 0) {
                if (games != null && games.size() != 0) {

                    // The dialog is built on the field context, which is also cast to Activity for
                    // the isFinishing check.
                    Context dialogContext = this.context;

                    // Reset to false each time a custom interstitial opens.
                    customDialogDismissed = false;
                    // Full-screen, non-cancelable dialog; only the close button, the image click
                    // or dismissal listeners end it.
                    final Dialog dialog = new Dialog(dialogContext, android.R.style.Theme_Light);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.cust_interstitial_game_one);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();

                    final String gameUrl;

                    if (games != null && games.size() != 0) {
                        int game = randomBetween(0, games.size() - 1);
                        gameItem = games.get(game);
                        gameUrl = gameItem.url;
                    } else
                        gameUrl = "";

                    ImageView imgInterstitial = dialog.findViewById(R.id.aigo_img_Interstitial);
                    ImageView imgLoader = dialog.findViewById(R.id.aigo_img_loader);
                    ImageView imgClose = dialog.findViewById(R.id.cigo_img_Close);

                    ImageView imgBackground = dialog.findViewById(R.id.aigo_img_Background);

                    if (gameItem != null && !((Activity) dialogContext).isFinishing()) {
                        Glide.with(dialogContext).load(R.drawable.anim_loader).into(imgLoader);

                        // The same image is loaded twice: blurred (radius 50, sampling 4) as the
                        // background and with rounded corners (radius 20, margin 5) in front.
                        // DiskCacheStrategy.ALL lets the second request reuse the cached download.
                        Glide.with(dialogContext).load(gameItem.interstitialImage)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .priority(Priority.IMMEDIATE)
                                .transform(new MultiTransformation<>(new BlurTransformation(50, 4)))
                                .into(imgBackground);

                        Glide.with(dialogContext).load(gameItem.interstitialImage)
                                .priority(Priority.IMMEDIATE)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transform(new MultiTransformation<>(new RoundedCornersTransformation(20, 5)))
                                .listener(new GlideImageHideListener(this, imgLoader))
                                .into(imgInterstitial);
                    }

                    // The close button closes this dialog through InterstitialCloseListener.
                    imgClose.setOnClickListener(new InterstitialCloseListener(this, dialog));

                    // The slide-up animation runs on the foreground image, with
                    // SlideUpAnimationListener observing it.
                    Animation slideUpAnimation = AnimationUtils.loadAnimation(dialogContext, R.anim.slide_up);
                    slideUpAnimation.setAnimationListener(new SlideUpAnimationListener(this));
                    imgInterstitial.startAnimation(slideUpAnimation);

                    imgInterstitial.setOnClickListener(new PositiveDialogListener(this, dialog));

                    // Dismissal carries the chosen game url and the dialog context to
                    // InterstitialDismissListener.
                    dialog.setOnDismissListener(new InterstitialDismissListener(this, gameUrl, dialogContext));
                } else {
                    nextInterstitialPlatform(context);
                }

            } else {
                // With no games, the custom branch ends the interstitial flow at once through
                // dismissCallback instead of trying another platform.
                dismissCallback();
            }
        } else {
            // Any platform name not handled above, or one whose network is switched off, moves to
            // the next queued platform.
            nextInterstitialPlatform(context);
        }

    }

    /**
     * Admob natives are built through the x5 wrapper classes. Each builder step catches
     * RemoteException and only logs it, so a failed step leaves the loader without that listener.
     * A failed build falls back to an EmptyAdLoader-backed AdLoader, so loadAd can still be
     * called. MoPub and Custom mirror the banner branches, and anything else goes to
     * nextNativePlatform.
     */
    public final void loadNative(String platform, ViewGroup adViewLayout) {

        if (platform.equals("Admob") && admobShowAdStatus == 1) {
            if (!admobNativeUnitId.isEmpty() && admobShowAdStatus != 0) {
                Context adContext = context;
                String adUnitId = admobNativeUnitId;
                // Throws NullPointerException with this message when the context is null, before
                // any loader is built.
                Preconditions.checkNotNull(adContext, "context cannot be null");
                ClientApi clientApi = ClientApiHolder.INSTANCE.clientApi;
                AdapterCreator adapterCreator = new AdapterCreator();
                AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilderTask(clientApi, adContext, adUnitId, adapterCreator).create(adContext, false);
                // AdContainerListener gets adViewLayout so a loaded native ad can be placed in it.
                AdContainerListener nativeLoadedListener = new AdContainerListener(this, adViewLayout);
                try {
                    adLoaderBuilder.forNativeAd(new NativeAdLoadedListenerAdapter(nativeLoadedListener));
                } catch (RemoteException e) {
                    Log2.log(Log.WARN);
                }
                ErrorLoggingAdCallback nativeAdListener = new ErrorLoggingAdCallback(this);
                try {
                    adLoaderBuilder.withAdListener(new AdListenerAdapter(nativeAdListener));
                } catch (RemoteException e) {
                    Log2.log(Log.WARN);
                }
                // AdFailureCallback also gets adViewLayout, so a failed native load can act on the
                // same layout.
                AdFailureCallback nativeFailureListener = new AdFailureCallback(this, adViewLayout);
                try {
                    adLoaderBuilder.withAdListener(new AdListenerAdapter(nativeFailureListener));
                } catch (RemoteException e) {
                    Log2.log(Log.WARN);
                }
                AdLoader adLoader;
                try {
                    // The built delegate, the shared RequestMapper and the context are bundled so
                    // the request below can be mapped with the loader's own context.
                    adLoader = new AdLoader(adContext, adLoaderBuilder.build(), RequestMapper.INSTANCE);
                } catch (RemoteException e) {
                    Log2.log(Log.ERROR);
                    EmptyAdLoader emptyLoader = new EmptyAdLoader();
                    adLoader = new AdLoader(adContext, new AdLoaderDelegate(emptyLoader), RequestMapper.INSTANCE);
                }
                AdRequestBuilderData requestBuilder = new AdRequestBuilderData();
                requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                AdRequestData adRequest = new AdRequestData(requestBuilder);
                try {
                    // The request is translated by the loader's requestMapper and then handed to
                    // its loader; a RemoteException here is only logged.
                    adLoader.loader.loadAd(adLoader.requestMapper.map(adLoader.context, adRequest));
                } catch (RemoteException e) {
                    Log2.log(Log.ERROR);
                }
            } else
                nextNativePlatform(adViewLayout);
        } else if (platform.equals("MoPub") && mopubShowAdStatus == 1) {
            if (!mopubNativeUnitId.isEmpty() && mopubShowAdStatus != 0) {

                // A new AdapterHelper is created for each MoPub native request, using the field
                // context.
                adapterHelper = new AdapterHelper(this.context, 0, 2);

                // NativeAdListener receives the layout and the load outcome from MoPubNative.
                final NativeAdListener moPubNativeNetworkListener = new NativeAdListener(this, adViewLayout);

                mopubNative = new MoPubNative(context, mopubNativeUnitId, moPubNativeNetworkListener);

                ViewBinder viewBinder = new ViewBinder.Builder(R.layout.ads_native_mopub)
                        .mainImageId(R.id.native_ad_main_image)
                        .iconImageId(R.id.native_ad_icon_image)
                        .titleId(R.id.native_ad_title)
                        .textId(R.id.native_ad_text)
                        .callToActionId(R.id.native_btn_CTA)
                        .privacyInformationIconImageId(R.id.native_ad_privacy_information_icon_image).build();

                MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(
                        viewBinder);

                FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(
                        new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.ads_native_mopub)
                                .mediaViewId(R.id.native_ad_main_media)
                                .adIconViewId(R.id.native_ad_icon_imageMedia)
                                .titleId(R.id.native_ad_title)
                                .textId(R.id.native_ad_text)
                                .callToActionId(R.id.native_btn_CTA)
                                .adChoicesRelativeLayoutId(R.id.native_ad_choices_relative_layout)
                                .build());

                // Both renderers are registered on the same MoPubNative. They share the
                // ads_native_mopub layout but bind different view ids, such as a media view for
                // the Facebook renderer.
                mopubNative.registerAdRenderer(moPubStaticNativeAdRenderer);
                mopubNative.registerAdRenderer(facebookAdRenderer);

                // The request asks for title, text, CTA text, main image, icon and star rating
                // assets.
                EnumSet<RequestParameters.NativeAdAsset> desiredAssets =
                        EnumSet.of(RequestParameters.NativeAdAsset.TITLE,
                                RequestParameters.NativeAdAsset.TEXT,
                                RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                                RequestParameters.NativeAdAsset.MAIN_IMAGE,
                                RequestParameters.NativeAdAsset.ICON_IMAGE,
                                RequestParameters.NativeAdAsset.STAR_RATING);

                RequestParameters request = new RequestParameters.Builder()
                        .desiredAssets(desiredAssets).build();

                mopubNative.makeRequest(request);

            } else
                nextNativePlatform(adViewLayout);
        } else if(platform.equals("Custom") && customShowAdStatus==1){
            // Like the custom banner branch, this counts the attempt and then fills the custom
            // native template from a random game.
            customNativeCount++;

            if (games != null && games.size() != 0) {
                if (games != null && games.size() != 0) {
                    int game = randomBetween(0, games.size() - 1);
                    GameItem gameItem = games.get(game);

                    View adNativeCGBView = LayoutInflater.from(context).inflate(R.layout.layout_custom_native_app_template, null, false);

                    ImageView imgCover = adNativeCGBView.findViewById(R.id.lcna_img_Cover);
                    ImageView imgLogo = adNativeCGBView.findViewById(R.id.lcna_img_Logo);

                    TextView tvAppName = adNativeCGBView.findViewById(R.id.lcna_tv_AppName);
                    TextView tvDescription = adNativeCGBView.findViewById(R.id.lcna_tv_Description);
                    TextView tvInstallNow = adNativeCGBView.findViewById(R.id.lcna_tv_InstallNow);

                    ImageView imgLoader = adNativeCGBView.findViewById(R.id.lcna_img_loader);


                    tvDescription.setText(gameItem.summary);
                    tvAppName.setText(gameItem.name);
                    tvInstallNow.setText(gameItem.cta);
                    tvInstallNow.setBackgroundResource(R.drawable.bg_btn_play);

                    // Logo, loader and cover loads are skipped once the activity is finishing; the
                    // text fields are still filled.
                    if (!((Activity) context).isFinishing()) {
                        Glide.with(context).load(gameItem.logo).into(imgLogo);
                        Glide.with(context).load(R.drawable.anim_loader).into(imgLoader);
                        Glide.with(context).load(gameItem.nativeImage).listener(new NativeImageHideListener(this, imgLoader)).into(imgCover);
                    }

                    // Only the install text is clickable here; NativeInstallClickListener gets the
                    // chosen game.
                    tvInstallNow.setOnClickListener(new NativeInstallClickListener(this, gameItem));

                    // Added only to a non-null, empty layout, matching the custom banner rule.
                    if (adViewLayout != null && adViewLayout.getChildCount() == 0)
                        adViewLayout.addView(adNativeCGBView);
                }
            } else {
                nextNativePlatform(adViewLayout);
            }
        } else {
            // Unknown or disabled platforms pass to the next entry in nativePlatformQueue.
            nextNativePlatform(adViewLayout);
        }
    }

}
