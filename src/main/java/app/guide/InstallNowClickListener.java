/*
 * Opens the given url with an ACTION_VIEW intent for the splash screen's install dialog, letting
 * the system pick an app to handle it.
 */
package app.guide;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.play_fantasytips.forth21.m11_Circle.Activity.SplashGuideActivity;

public class InstallNowClickListener implements View.OnClickListener {

    public final SplashGuideActivity activity;
    public final String url;

    public InstallNowClickListener(SplashGuideActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {

        // If no installed app can handle the url, the ActivityNotFoundException is swallowed and
        // the click does nothing.
        try {
            Uri marketUri = Uri.parse(url);
            Intent marketInstall = new Intent(Intent.ACTION_VIEW, marketUri);
            activity.startActivity(marketInstall);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
