/*
 * Click handler that marks customDialogDismissed true before dismissing the dialog, so an attached
 * dismiss listener opens the custom tab.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

public class CtaClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CtaClickListener(AdManager adManager, Dialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        AdManager.customDialogDismissed = true;
        dialog.dismiss();
    }
}
