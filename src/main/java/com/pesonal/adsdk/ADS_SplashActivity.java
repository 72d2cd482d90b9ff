package com.pesonal.adsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.play_fantasytips.forth21.m11_Circle.R;
import com.unity3d.ads.UnityAds;

import org.json.JSONException;
import org.json.JSONObject;

import adconfig.AdCallback;
import app.ads.AdManager;
import app.ads.BackKeyExitListener;
import app.ads.ExitAppClickListener;
import app.ads.SplashCallback;
import app.ads.SplashConfigListener;
import app.ads.SplashErrorListener;
import app.ads.SplashRetryClickListener;
import app.ads.SplashWaitRunnable;
import app.ads.UnityAdsInitListener;

/**
 * Splash base of the ad layer: fetches the ad settings, stores them under "response" in the
 * preferences named by the package and hands the outcome to the app's AdCallback. Without network
 * it shows the no-internet dialog and polls until the network is back.
 */
public class ADS_SplashActivity extends Activity {
    /**
     * Static, so it outlives the activity. Only the no-network path sets it, and nothing in this
     * class clears it.
     */
    public static boolean loadFailed;

    public Dialog noInternetDialog;
    public Handler handler;
    public Runnable networkCheckRunnable;
    /**
     * Set true only when a fetch is sent; nothing in this class sets it back to false.
     */
    public boolean isConnected;

    /** Starts the settings fetch; without network the fetch counts as failed and the dialog polls. */
    public void loadSettings(AdCallback adCallback) {
        SplashCallback callback = new SettingsCallback(adCallback);
        // A main-looper handler, so posts made through it run on the UI thread. onDestroy clears
        // it wholesale.
        handler = new Handler(Looper.getMainLooper());
        noInternetDialog = new Dialog(this);
        noInternetDialog.setContentView(R.layout.dialog_no_internet);
        // Not cancelable: back goes to the key listener, and the buttons are the only other way
        // out.
        noInternetDialog.setCancelable(false);
        noInternetDialog.setOnKeyListener(new BackKeyExitListener(this));
        noInternetDialog.findViewById(R.id.btn_retry).setOnClickListener(new SplashRetryClickListener(this, callback));
        noInternetDialog.findViewById(R.id.btn_exit).setOnClickListener(new ExitAppClickListener(this));
        networkCheckRunnable = new SplashWaitRunnable(this, callback);
        // Without network no request is sent. The wait runnable shows the dialog and checks again.
        if (!isNetworkAvailable()) {
            loadFailed = true;
            networkCheckRunnable.run();
            return;
        }
        isConnected = true;
        // Editor for the preferences named by the package; the config listener writes "response"
        // through it.
        SharedPreferences.Editor editor = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit();
        // The installed version code is read once here and handed to the config listener.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, getString(R.string.settings_url), null,
                new SplashConfigListener(this, editor, callback, this, appVersionCode()),
                new SplashErrorListener(this, callback));
        // Caching is off, so every call fetches the current settings rather than a stored copy.
        request.setShouldCache(false);
        // Each call creates a new Volley queue.
        Volley.newRequestQueue(this).add(request);
    }

    public boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Null when no network is active. A network that is only connecting counts as none.
        return info != null && info.isConnected();
    }

    public int appVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returning 0 makes isOutdated true for any positive remote version code.
            return 0;
        }
    }

    @Override
    protected void onDestroy() {
        // Pollers re-post themselves every second; none outlives the splash.
        if (handler != null) {
            // A null token removes every pending callback and message on this handler in one call.
            handler.removeCallbacksAndMessages(null);
        }
        if (noInternetDialog != null && noInternetDialog.isShowing()) {
            // Dismissed so the dialog window does not outlive the activity.
            noInternetDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Success parses the stored response and picks install dialog, update dialog or ready; failure
     * is a retry.
     */
    class SettingsCallback implements SplashCallback {
        final AdCallback adCallback;

        SettingsCallback(AdCallback adCallback) {
            this.adCallback = adCallback;
        }

        @Override
        public void onSuccess() {
            // Built first, before the AdManager statics read below are used.
            AdManager.instance = new AdManager(ADS_SplashActivity.this);
            UnityAds.initialize(ADS_SplashActivity.this, AdManager.unityAppId, false, new UnityAdsInitListener());
            // An empty string means nothing was stored, so logResponse is skipped rather than
            // parsing nothing.
            String response = AdManager.preferences.getString("response", "");
            if (!response.isEmpty()) {
                try {
                    adCallback.logResponse(new JSONObject(response));
                } catch (JSONException ignored) {
                }
            }
            // The install dialog wins over the update dialog. It needs status 1 and a non-empty
            // package.
            if (AdManager.redirectOtherAppStatus == 1 && !AdManager.newPackageName.isEmpty()) {
                adCallback.showInstallDialog(storeLink(AdManager.newPackageName));
            } else if (AdManager.updateAppDialogStatus == 1 && isOutdated()) {
                adCallback.showUpdateDialog(storeLink(getPackageName()));
            } else {
                // Ready is chosen when neither dialog applies, including when the remote version
                // cannot be parsed.
                adCallback.onReady();
            }
        }

        @Override
        public void onFailure() {
            adCallback.onRetry();
        }

        boolean isOutdated() {
            try {
                // Example: " 12 " trims to 12. Against installed 11 it is outdated; against 12 it
                // is not.
                return Integer.parseInt(AdManager.versionCode.trim()) > appVersionCode();
            } catch (NumberFormatException e) {
                return false;
            }
        }

        String storeLink(String packageName) {
            return "https://play.google.com/store/apps/details?id=" + packageName;
        }
    }
}
