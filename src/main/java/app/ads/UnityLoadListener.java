/*
 * Unity Ads load listener with empty success and failure handlers; the AdManager argument is not
 * kept.
 */
package app.ads;

import com.unity3d.ads.IUnityAdsLoadListener;

public class UnityLoadListener implements IUnityAdsLoadListener {

    public UnityLoadListener(AdManager manager) {
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId) {
    }
}
