/*
 * Sets customDialogDismissed to false before dismissing, so InterstitialDismissListener runs any
 * pending callback but opens no custom tab.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

public class InterstitialCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public InterstitialCloseListener(AdManager adManager, Dialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        AdManager.customDialogDismissed = false;
        dialog.dismiss();
    }
}
