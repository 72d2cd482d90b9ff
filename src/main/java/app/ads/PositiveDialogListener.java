/*
 * Same effect as ConfirmDialogListener: customDialogDismissed becomes true, then the dialog is
 * dismissed, so its dismiss listener opens the custom tab.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

public class PositiveDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public PositiveDialogListener(AdManager adManager, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AdManager.customDialogDismissed = true;
        dialog.dismiss();
    }
}
