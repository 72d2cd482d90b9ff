/*
 * Dialog dismiss handler that first runs the optional AdDismissListener and then, if a click
 * handler left AdManager.customDialogDismissed true, opens adId through AdManager.openCustomTab
 * with the stored context.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final String adId;
    public final AdDismissListener dismissCallback;

    public final Context context;
    /**
     * The AdManager argument is not kept, and a null dismissCallback is allowed.
     */
    public DialogDismissListener(AdManager adManager, AdDismissListener dismissCallback, String adId, Context context) {
        this.dismissCallback = dismissCallback;
        this.adId = adId;
        this.context = context;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        AdDismissListener dismissListener = dismissCallback;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        if (AdManager.customDialogDismissed) {
            AdManager.openCustomTab(adId, context);
        }
    }
}
