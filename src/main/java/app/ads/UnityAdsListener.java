/*
 * Unity Ads listener that reacts only when an ad finishes: whatever the FinishState, it loads adId
 * again and runs the manager's dismiss callback.
 */
package app.ads;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsListener implements IUnityAdsListener {
    public final AdManager manager;
    public final String adId;

    public UnityAdsListener(AdManager manager, String adId) {
        this.manager = manager;
        this.adId = adId;
    }

    @Override
    public void onUnityAdsReady(String placementId) {
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        error.toString();
    }

    @Override
    public void onUnityAdsStart(String placementId) {

    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        // Loading before the callback keeps the placement ready for its next show.
        UnityAds.load(adId);
        manager.dismissCallback();
    }
}
