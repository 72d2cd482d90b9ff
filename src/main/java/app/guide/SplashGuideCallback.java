/*
 * Reacts to the splash screen's setup result. onReady takes the app-wide AppOpenManager from MyApp
 * and, depending on AdManager's app-open id and status flags, does one of four things: shows a
 * cached AdMob app-open ad, loads one, shows the custom app-open ad, or skips ads. Each route is
 * handed the same completion, which opens LetStartGuideActivity with code 0 and finishes the
 * splash. onRetry restarts the splash, and the two dialog methods show a non-cancelable prompt
 * whose button opens a given url.
 */
package app.guide;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.play_fantasytips.forth21.m11_Circle.Activity.LetStartGuideActivity;
import com.play_fantasytips.forth21.m11_Circle.Activity.SplashGuideActivity;
import com.play_fantasytips.forth21.m11_Circle.R;
import com.play_fantasytips.forth21.m11_Circle.Utils.AppOpenManager;
import com.play_fantasytips.forth21.m11_Circle.Utils.MyApp;

import ads.AppOpenLoadCallback;
import ads.AdShowListener;
import ads.ListenerDismissHandler;

import adconfig.AdCallback;
import app.ads.AdManager;

import org.json.JSONObject;

public class SplashGuideCallback implements AdCallback {

    public final SplashGuideActivity activity;

    public SplashGuideCallback(SplashGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady() {

        // Cached on the activity as well as used here. A null manager skips every ad branch and
        // goes straight to the next screen.
        activity.appOpenManager = ((MyApp) activity.getApplicationContext()).appOpenManager;
        if (activity.appOpenManager != null) {

            // Shared by every ad branch below so that the next step is the same whichever path
            // runs. Finishing the splash after starting the next screen means back does not return
            // to it.
            AdShowListener onCompletion = new AdShowListener() {

                @Override
                public void onComplete() {

                    Intent nextActivity = new Intent(activity, LetStartGuideActivity.class);
                    nextActivity.putExtra("code", 0);
                    activity.startActivity(nextActivity);
                    activity.finish();
                }
            };
            // an app-open ad is shown first when enabled, otherwise the flow continues at once
            if ((AdManager.admobAppOpenId != null && !AdManager.admobAppOpenId.isEmpty()) && (AdManager.adShowStatus == 1 && AdManager.admobShowAdStatus == 1)) {

                // This branch needs a non-empty app-open id and both adShowStatus and
                // admobShowAdStatus equal to 1. A cached ad is shown directly; otherwise a new one
                // is requested.
                if (activity.appOpenManager.isAdAvailable()) {
                    activity.appOpenManager.showAdIfAvailable(onCompletion);
                } else {

                    // The load callback is stored on the manager and receives onCompletion, tying
                    // the load result to the same next step.
                    activity.appOpenManager.loadCallback = new AppOpenLoadCallback(activity.appOpenManager, onCompletion);

                    // Allows a 10000 ms HTTP timeout, bounding how long this request may wait on
                    // the network.
                    AdRequest request = new AdRequest.Builder()
                            .setHttpTimeoutMillis(10000)
                            .build();

                    AppOpenAd.load(activity.appOpenManager.context, AdManager.admobAppOpenId, request, 1, activity.appOpenManager.loadCallback);
                }

            } else if (AdManager.adShowStatus == 1 && AdManager.customShowAdStatus == 1) {

                // Reached only when the AdMob id or flag check fails but adShowStatus and
                // customShowAdStatus are both 1. The static suppressAppOpen flag is raised before
                // the custom ad is shown.
                AppOpenManager.suppressAppOpen = true;
                // Uses the manager's appContext rather than the activity, and wraps onCompletion
                // in a ListenerDismissHandler together with the manager.
                AdManager.getInstance(activity.appOpenManager.appContext).showAppOpen(activity.appOpenManager.appContext, new ListenerDismissHandler(activity.appOpenManager, onCompletion));
            } else {
                // When the flags turn ads off, the next screen opens immediately.
                onCompletion.onComplete();
            }
        } else {

            // Repeats onCompletion's steps because that listener is built only when a manager
            // exists.
            Intent nextActivity = new Intent(activity, LetStartGuideActivity.class);
            nextActivity.putExtra("code", 0);
            activity.startActivity(nextActivity);
            activity.finish();
        }
    }

    @Override
    public void onRetry() {

        // Starts a fresh SplashGuideActivity and finishes this one, so setup runs again from the
        // start.
        Intent nextActivity = new Intent(activity, SplashGuideActivity.class);
        activity.startActivity(nextActivity);
        activity.finish();
    }

    /**
     * Shows a dialog from the installnewappdialog layout whose button opens url through
     * InstallNowClickListener. It is non-cancelable and the button does not dismiss it, so back or
     * outside taps leave it on screen.
     */
    public void showInstallDialog(String url) {

        final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        View customView = activity.getLayoutInflater().inflate(R.layout.installnewappdialog, null);
        dialog.setContentView(customView);
        TextView buttonUpdate = customView.findViewById(R.id.update);
        TextView dialogTitle = customView.findViewById(R.id.txt_title);
        TextView dialogDetail = customView.findViewById(R.id.txt_decription);
        buttonUpdate.setText("Install Now");
        dialogTitle.setText("Install our new app now and enjoy");
        dialogDetail.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
        buttonUpdate.setOnClickListener(new InstallNowClickListener(activity, url));

        // After show, the window is widened to full width with wrap-content height and given a
        // transparent background, so the layout's own shape is what appears.
        dialog.create();
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    /**
     * Same dialog as showInstallDialog but with update texts. The detail text is emptied and set
     * to GONE so it takes no space, and the button uses UpdateNowClickListener.
     */
    public void showUpdateDialog(String url) {

        final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        View customView = activity.getLayoutInflater().inflate(R.layout.installnewappdialog, null);
        dialog.setContentView(customView);
        TextView buttonUpdate = customView.findViewById(R.id.update);
        TextView dialogTitle = customView.findViewById(R.id.txt_title);
        TextView dialogDetail = customView.findViewById(R.id.txt_decription);
        buttonUpdate.setText("Update Now");
        dialogTitle.setText("Update our new app now and enjoy");
        dialogDetail.setText("");
        dialogDetail.setVisibility(View.GONE);
        buttonUpdate.setOnClickListener(new UpdateNowClickListener(activity, url));

        dialog.create();
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    public void logResponse(JSONObject response_data) {
        response_data.toString();
    }
}
