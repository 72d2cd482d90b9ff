/*
 * Click handler that opens the GameItem's url through AdManager.openCustomTab with the manager's
 * context, the same as OpenLinkClickListener.
 */
package app.ads;

import android.view.View;

public class NativeInstallClickListener implements View.OnClickListener {
    public final AdManager manager;
    public final GameItem model;

    public NativeInstallClickListener(AdManager manager, GameItem model) {
        this.manager = manager;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        AdManager.openCustomTab(model.url, manager.context);
    }
}
