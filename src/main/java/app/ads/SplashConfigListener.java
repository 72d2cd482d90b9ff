package app.ads;

import android.app.Activity;
import android.content.SharedPreferences;

import com.android.volley.Response;
import com.pesonal.adsdk.ADS_SplashActivity;

import org.json.JSONObject;

/**
 * Stores the fetched settings and hands on to SplashPollRunnable, which reads activity and
 * callback; context and requestCode are only stored here.
 */
public class SplashConfigListener implements Response.Listener<JSONObject> {
    public final ADS_SplashActivity activity;
    public final SharedPreferences.Editor editor;
    public final SplashCallback callback;
    public final Activity context;
    public final int requestCode;

    public SplashConfigListener(ADS_SplashActivity activity, SharedPreferences.Editor editor, SplashCallback callback, Activity context, int requestCode) {
        this.activity = activity;
        this.editor = editor;
        this.callback = callback;
        this.context = context;
        this.requestCode = requestCode;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The ad layer's AdManager parses what is stored here.
        editor.putString("response", response.toString()).commit();
        ADS_SplashActivity.loadFailed = false;
        activity.handler.post(new SplashPollRunnable(this));
    }
}
