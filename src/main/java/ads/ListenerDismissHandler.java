/*
 * Dismiss listener that clears AppOpenManager's static isShowingAd flag and then tells the
 * AdShowListener that the ad flow is complete.
 */
package ads;

import com.play_fantasytips.forth21.m11_Circle.Utils.AppOpenManager;

import app.ads.AdDismissListener;

public class ListenerDismissHandler implements AdDismissListener {
    public final AdShowListener listener;

    public ListenerDismissHandler(AppOpenManager manager, AdShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss() {
        AppOpenManager.isShowingAd = false;
        boolean s = AppOpenManager.isShowingAd;
        this.listener.onComplete();
    }
}
