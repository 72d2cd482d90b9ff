/*
 * Dismiss listener that clears AppOpenManager's static isShowingAd flag and then asks the held
 * manager to fetch a new app-open ad.
 */
package ads;

import com.play_fantasytips.forth21.m11_Circle.Utils.AppOpenManager;

import app.ads.AdDismissListener;

public class ManagerDismissListener implements AdDismissListener {

    public final com.play_fantasytips.forth21.m11_Circle.Utils.AppOpenManager manager;

    public ManagerDismissListener(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onDismiss() {
        AppOpenManager.isShowingAd = false;
        boolean s = AppOpenManager.isShowingAd;
        this.manager.fetchAd();
    }
}
