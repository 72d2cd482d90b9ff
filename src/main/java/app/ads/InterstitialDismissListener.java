/*
 * On dialog dismissal it runs the static AdManager.pendingCallback once, then opens adId in a
 * custom tab when customDialogDismissed is true.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;

public class InterstitialDismissListener implements DialogInterface.OnDismissListener {
    public final String adId;

    public final Context context;
    public InterstitialDismissListener(AdManager adManager, String adId, Context context) {
        this.adId=adId;
        this.context=context;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        AdManager.DismissCallback dismissCallback = AdManager.pendingCallback;
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
            // Clearing the static callback after use keeps a later dismissal from running it
            // again.
            AdManager.pendingCallback = null;
        }
        if (AdManager.customDialogDismissed) {
            AdManager.openCustomTab(adId, context);
        }
    }
}
