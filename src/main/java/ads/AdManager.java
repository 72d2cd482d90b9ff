/*
 * Static entry points that drive the shared app.ads.AdManager singleton for interstitial, banner
 * and native ads. Each method reads unit ids and switches from the singleton's static state. The
 * ad methods then build a queue of platform names from preference strings and pass the queue's
 * first entry to the singleton's loader. Retry counters on the shared class go up on each
 * qualifying call, so in rotation mode a different platform leads on later calls. openInBrowser
 * opens a URL through a view intent that carries custom-tab extras and is used by BannerAdapter
 * for its clicks.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubInterstitial;
import com.play_fantasytips.forth21.m11_Circle.R;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public class AdManager {

    /**
     * Starts interstitial loads for every network whose show-status flag is 1 and whose unit id is
     * non-empty, and does nothing when adShowStatus is 0. Admob loads through the singleton's own
     * method, while MoPub and Unity are set up here with listeners that hold the singleton.
     */
    public static void loadAds(Activity context) {
        app.ads.AdManager adManager = app.ads.AdManager.getInstance(context);

        String admobId = app.ads.AdManager.admobInterstitialId;
        String mopubId = app.ads.AdManager.mopubInterstitialId;
        String unityId = app.ads.AdManager.unityInterstitialId;

        if (app.ads.AdManager.adShowStatus != 0) {
            if (app.ads.AdManager.admobShowAdStatus == 1) {
                if (!admobId.isEmpty())
                    adManager.loadAdmobInterstitial(context, admobId);
            }
            if (app.ads.AdManager.mopubShowAdStatus == 1) {
                if (!mopubId.isEmpty()) {
                    // A new MoPubInterstitial replaces any one already held by the singleton, so
                    // each call starts a fresh MoPub load.
                    adManager.mopubInterstitial = new MoPubInterstitial(context, mopubId);
                    adManager.mopubInterstitial.setInterstitialAdListener(new app.ads.InterstitialListener(adManager));
                    adManager.mopubInterstitial.load();
                }
            }
            if (app.ads.AdManager.unityShowAdStatus == 1) {
                if (!unityId.isEmpty()) {
                    app.ads.UnityAdsListener listener = new app.ads.UnityAdsListener(adManager, unityId);
                    // The listener is registered before load is called, so it is in place when the
                    // placement starts loading.
                    UnityAds.setListener(listener);
                    UnityAds.load(unityId, new app.ads.UnityLoadListener(adManager));
                }
            }
        }
    }

    /**
     * Sends url to a browser as an ACTION_VIEW intent with custom-tab extras: a null session
     * binder, a black toolbar colour and instant apps enabled. If Chrome's package is found the
     * intent is pinned to Chrome, and otherwise the system picks the handler. Any exception, such
     * as no app able to open the URL, is caught and printed, so the caller never sees an error.
     */
    public static void openInBrowser(String url, Context context) {
        try {
            boolean isChromeInstalled;
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent, and that
                // exception alone serves as the install check.
                context.getPackageManager().getPackageInfo("com.android.chrome", PackageManager.GET_ACTIVITIES);
                isChromeInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                isChromeInstalled = false;
            }

            if (isChromeInstalled) {
                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);

                Bundle extras = new Bundle();
                // A SESSION extra must be present, even with a null binder, for the browser to
                // treat the intent as a custom tab request.
                extras.putBinder("android.support.customtabs.extra.SESSION", null);

                customTabsIntent.putExtras(extras);

                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", context.getResources().getColor(R.color.black));
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                customTabsIntent.setPackage("com.android.chrome");
                // NEW_TASK is required because the activity is started from the application
                // context and not from an activity.
                customTabsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // setData returns the same intent, so the URL is attached within the launch call.
                context.getApplicationContext().startActivity(customTabsIntent.setData(Uri.parse(url)), null);
            } else {
                // Same intent as the Chrome branch but without setPackage, so any browser able to
                // handle the URL may open it.
                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);

                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);

                customTabsIntent.putExtras(extras);

                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", context.getResources().getColor(R.color.black));
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                customTabsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(customTabsIntent.setData(Uri.parse(url)), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the three banner unit ids onto the singleton, builds bannerPlatformQueue and asks the
     * singleton to load the queue's head into viewGroup. Nothing happens when the device is
     * offline or adShowStatus is 0.
     */
    public static void showBannerAd(Context context, ViewGroup viewGroup) {
        app.ads.AdManager adManager = app.ads.AdManager.getInstance(context);

        String admobId = app.ads.AdManager.admobBannerId;
        String mobId = app.ads.AdManager.mopubBannerId;
        String unityId = app.ads.AdManager.unityBannerId;
        adManager.admobBannerUnitId = admobId;
        adManager.mopubBannerUnitId = mobId;
        adManager.unityBannerPlacement = unityId;
        if (app.ads.AdManager.isNetworkConnected(adManager.context) && app.ads.AdManager.adShowStatus != 0) {

            String platform_seq;
            String alternate_seq = "";
            // This counter goes up on every online, enabled call, and in rotation mode it picks
            // which platform leads.
            app.ads.AdManager.bannerRetryCount = app.ads.AdManager.bannerRetryCount + 1;
            int howShowAd;
            // Two config levels. With app_showAdLevel 1, banner-specific keys apply and one list
            // serves as either the fixed order (mode 0) or the rotation list (mode 1). Otherwise
            // the app-wide keys fill both strings.
            if (app.ads.AdManager.preferences.getInt("app_showAdLevel", 0) == 1) {
                howShowAd = app.ads.AdManager.preferences.getInt("app_bannerhowShowAd", 0);
                if (howShowAd == 0) {
                    alternate_seq = app.ads.AdManager.preferences.getString("app_bannerPlatforms", "");
                    platform_seq = "";
                } else {
                    platform_seq = app.ads.AdManager.preferences.getString("app_bannerPlatforms", "");
                }
            } else {
                howShowAd = app.ads.AdManager.preferences.getInt("app_howShowAd", 0);
                alternate_seq = app.ads.AdManager.preferences.getString("app_adPlatformSequence", "");
                platform_seq = app.ads.AdManager.preferences.getString("app_alernateAdShow", "");
            }

            adManager.bannerPlatformQueue = new ArrayList<>();
            // Mode 0 keeps the comma list as given, so "Admob,Mopub" gives the queue [Admob,
            // Mopub].
            if (howShowAd == 0 && !alternate_seq.isEmpty()) {
                String alternateAd_seq[] = alternate_seq.split(",");
                for (int i = 0; i < alternateAd_seq.length; i++) {
                    adManager.bannerPlatformQueue.add(alternateAd_seq[i]);
                }
            } else if (howShowAd == 1 && !platform_seq.isEmpty()) {
                String platformAd_seq[] = platform_seq.split(",");
                // Mode 1 puts the entry at index bannerRetryCount % length at the head. For
                // example, with "Admob,Mopub,Unity" and a count of 4, 4 % 3 = 1 and Mopub leads.
                // Only indices 0 to 10 are checked.
                for (int i = 0; i <= 10; i++) {
                    if (app.ads.AdManager.bannerRetryCount % platformAd_seq.length == i) {
                        adManager.bannerPlatformQueue.add(platformAd_seq[i]);
                    }
                }
                // Appends the alternate list as fallbacks and skips any entry equal to the head.
                // For example, head Mopub with "Admob,Mopub,Unity" gives [Mopub, Admob, Unity].
                // Nothing is appended when no head was chosen.
                String alternateAd_seq[] = alternate_seq.split(",");
                for (int i = 0; i < alternateAd_seq.length; i++) {
                    if (adManager.bannerPlatformQueue.size() != 0 && !adManager.bannerPlatformQueue.get(0).equals(alternateAd_seq[i])) {
                        adManager.bannerPlatformQueue.add(alternateAd_seq[i]);
                    }
                }
            }

            //Platform Loading
            if (adManager.bannerPlatformQueue.size() != 0) {
                // The full queue stays on the singleton field, and only its head is passed to
                // loadBanner here.
                adManager.loadBanner(adManager.bannerPlatformQueue.get(0), viewGroup);
            }
        }
    }

    /**
     * Stores dismissCallback as the shared pendingCallback. It then either calls the callback at
     * once (ads off, or the frequency gate says skip) or builds interstitialPlatformQueue and asks
     * the singleton to show the head. After each immediate dismissal the pending callback is
     * cleared, so it runs only once.
     */
    public static void showInterstitialAd(Context context, app.ads.AdManager.DismissCallback dismissCallback) {
        app.ads.AdManager adManager = app.ads.AdManager.getInstance(context);
        int adCount = app.ads.AdManager.innerClickCount;
        app.ads.AdManager.pendingCallback = dismissCallback;
        adManager.internetRequired = false;
        // interstitialRetryCount counts every call, including skipped ones. With innerClickCount
        // 3, calls 3, 6 and 9 go on to show and the rest dismiss at once. An innerClickCount of 0
        // turns the gate off.
        app.ads.AdManager.interstitialRetryCount = app.ads.AdManager.interstitialRetryCount + 1;

        if (app.ads.AdManager.adShowStatus == 0) {
            dismissCallback.onDismiss();
            app.ads.AdManager.pendingCallback = null;
        } else if (adCount != 0 && app.ads.AdManager.interstitialRetryCount % adCount != 0) {
            dismissCallback.onDismiss();
            app.ads.AdManager.pendingCallback = null;
        } else {
            String platform_seq;
            String alternate_seq = "";
            // Rotation here is driven by appOpenRetryCount, which goes up only on calls that pass
            // the gate, not by interstitialRetryCount.
            app.ads.AdManager.appOpenRetryCount = app.ads.AdManager.appOpenRetryCount + 1;
            int howShowAd;
            // Same two-level config choice as the banner method, with interstitial-specific keys
            // when app_showAdLevel is 1.
            if (app.ads.AdManager.preferences.getInt("app_showAdLevel", 0) == 1) {
                howShowAd = app.ads.AdManager.preferences.getInt("app_interstitialhowShowAd", 0);
                if (howShowAd == 0) {
                    alternate_seq = app.ads.AdManager.preferences.getString("app_interstitialPlatforms", "");
                    platform_seq = "";
                } else {
                    platform_seq = app.ads.AdManager.preferences.getString("app_interstitialPlatforms", "");
                }
            } else {
                howShowAd = app.ads.AdManager.preferences.getInt("app_howShowAd", 0);
                alternate_seq = app.ads.AdManager.preferences.getString("app_adPlatformSequence", "");
                platform_seq = app.ads.AdManager.preferences.getString("app_alernateAdShow", "");
            }

            adManager.interstitialPlatformQueue = new ArrayList<>();

            // Same queue construction as the banner method: the list as given in mode 0, or the
            // rotated head plus the remaining alternates in mode 1.
            if (howShowAd == 0 && !alternate_seq.isEmpty()) {
                String alternateAd_seq[] = alternate_seq.split(",");
                for (int i = 0; i < alternateAd_seq.length; i++) {
                    adManager.interstitialPlatformQueue.add(alternateAd_seq[i]);
                }
            } else if (howShowAd == 1 && !platform_seq.isEmpty()) {
                String platformAd_seq[] = platform_seq.split(",");
                for (int i = 0; i <= 10; i++) {
                    if (app.ads.AdManager.appOpenRetryCount % platformAd_seq.length == i) {
                        adManager.interstitialPlatformQueue.add(platformAd_seq[i]);
                    }
                }
                String alternateAd_seq[] = alternate_seq.split(",");
                for (int i = 0; i < alternateAd_seq.length; i++) {
                    if (adManager.interstitialPlatformQueue.size() != 0 && !adManager.interstitialPlatformQueue.get(0).equals(alternateAd_seq[i])) {
                        adManager.interstitialPlatformQueue.add(alternateAd_seq[i]);
                    }
                }
            } else {
                // No platform to show: continue right away
                if (app.ads.AdManager.pendingCallback != null) {
                    app.ads.AdManager.pendingCallback.onDismiss();
                    app.ads.AdManager.pendingCallback = null;
                }
            }

            //Platform Loading
            if (adManager.interstitialPlatformQueue.size() != 0) {
                // pendingCallback stays set on this path, so it is still pending while the head
                // platform is shown.
                adManager.showInterstitial(adManager.interstitialPlatformQueue.get(0), context);
            }

        }
    }

    /**
     * Sets the native unit ids, builds nativePlatformQueue the same way as the banner method using
     * nativeRetryCount, removes Unity entries and loads the head into viewGroup. Unlike banners,
     * this method has no network check, only the adShowStatus check.
     */
    public static void showNativeAd(Context context, ViewGroup viewGroup) {
        app.ads.AdManager adManager = app.ads.AdManager.getInstance(context);

        String admobId = app.ads.AdManager.admobNativeId;
        String mobId = app.ads.AdManager.mopubNativeId;

        adManager.admobNativeUnitId = admobId;
        adManager.mopubNativeUnitId = mobId;

        if (app.ads.AdManager.adShowStatus != 0) {
            if (adManager.admobNativeUnitId.isEmpty() && adManager.mopubNativeUnitId.isEmpty()) {
                adManager.admobNativeUnitId = app.ads.AdManager.admobNativeId;
                adManager.mopubNativeUnitId = app.ads.AdManager.mopubNativeId;
            }

            String platform_seq;
            String alternate_seq = "";

            app.ads.AdManager.nativeRetryCount = app.ads.AdManager.nativeRetryCount + 1;
            int howShowAd;
            if (app.ads.AdManager.preferences.getInt("app_showAdLevel", 0) == 1) {
                howShowAd = app.ads.AdManager.preferences.getInt("app_nativehowShowAd", 0);
                if (howShowAd == 0) {
                    alternate_seq = app.ads.AdManager.preferences.getString("app_nativePlatforms", "");
                    platform_seq = "";
                } else {
                    platform_seq = app.ads.AdManager.preferences.getString("app_nativePlatforms", "");
                }
            } else {
                howShowAd = app.ads.AdManager.preferences.getInt("app_howShowAd", 0);
                alternate_seq = app.ads.AdManager.preferences.getString("app_adPlatformSequence", "");
                platform_seq = app.ads.AdManager.preferences.getString("app_alernateAdShow", "");
            }

            alternate_seq.toString();
            platform_seq.toString();

            adManager.nativePlatformQueue = new ArrayList<>();
            if (howShowAd == 0 && !alternate_seq.isEmpty()) {
                String alternateAd_seq[] = alternate_seq.split(",");
                for (int i = 0; i < alternateAd_seq.length; i++) {
                    adManager.nativePlatformQueue.add(alternateAd_seq[i]);
                }
            } else if (howShowAd == 1 && !platform_seq.isEmpty()) {
                String platformAd_seq[] = platform_seq.split(",");
                for (int i = 0; i <= 10; i++) {
                    if (app.ads.AdManager.nativeRetryCount % platformAd_seq.length == i) {
                        adManager.nativePlatformQueue.add(platformAd_seq[i]);
                    }
                }
                String alternateAd_seq[] = alternate_seq.split(",");
                for (int i = 0; i < alternateAd_seq.length; i++) {
                    if (adManager.nativePlatformQueue.size() != 0 && !adManager.nativePlatformQueue.get(0).equals(alternateAd_seq[i])) {
                        adManager.nativePlatformQueue.add(alternateAd_seq[i]);
                    }
                }
            }

            // Unity is left out of native ads
            for (int i = 0; i < adManager.nativePlatformQueue.size(); i++) {
                // The case-insensitive match also catches entries such as "unity" or "UNITY".
                if (adManager.nativePlatformQueue.get(i).equalsIgnoreCase("Unity")) {
                    adManager.nativePlatformQueue.remove(i);
                }
            }

            // If every entry was Unity the queue ends up empty and no native load starts.
            if (adManager.nativePlatformQueue.size() != 0) {
                adManager.loadNative(adManager.nativePlatformQueue.get(0), viewGroup);
            }
        }
    }
}
