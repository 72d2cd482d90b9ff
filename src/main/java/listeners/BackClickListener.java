package listeners;

import android.view.View;

import app.guide.GuideDialog;

/**
 * The guide dialog's no: closes the dialog and stays on the screen below it.
 */
public class BackClickListener implements View.OnClickListener {
    /**
     * The dialog this button closes; nothing else is held.
     */
    public final GuideDialog dialog;

    public BackClickListener(GuideDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
