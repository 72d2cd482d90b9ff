/*
 * Dialog key listener: Back dismisses the activity's noInternetDialog and calls finishAffinity to
 * close the activity and those below it in its task.
 */
package app.ads;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.pesonal.adsdk.ADS_SplashActivity;

public class BackKeyExitListener implements DialogInterface.OnKeyListener {
    public final ADS_SplashActivity activity;

    public BackKeyExitListener(ADS_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.noInternetDialog.dismiss();
            activity.finishAffinity();
        }
        // Returning true consumes every key event, so other keys do nothing.
        return true;
    }
}
