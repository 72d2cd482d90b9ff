package adconfig;

import org.json.JSONObject;

/**
 * The app's answer to the splash's settings fetch: the splash calls exactly one of onReady,
 * onRetry, showUpdateDialog and showInstallDialog, and logResponse with each stored response.
 */
public interface AdCallback {
    void onReady();

    void onRetry();

    void showUpdateDialog(String url);

    void showInstallDialog(String url);

    /**
     * Called before the outcome, and only when the stored response is non-empty, parsable JSON.
     */
    void logResponse(JSONObject response);
}
