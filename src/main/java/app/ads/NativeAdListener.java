/*
 * MoPub native listener that inflates the ads_native_mopub layout, has manager.adapterHelper build
 * the ad view into it, and adds that view to the container; a failure passes the container to
 * AdManager's next native platform.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;
import com.play_fantasytips.forth21.m11_Circle.R;

public class NativeAdListener implements MoPubNative.MoPubNativeNetworkListener {
    public final ViewGroup container;
    public final AdManager manager;

    public NativeAdListener(AdManager adManager, ViewGroup viewGroup) {
        this.manager = adManager;
        this.container = viewGroup;
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        // Inflating with a null parent returns the layout root unattached, so it can serve as the
        // parent passed to getAdView.
        View adLayout = ((LayoutInflater) manager.context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.ads_native_mopub, null);
        View adView = manager.adapterHelper.getAdView(null, (ViewGroup) adLayout, nativeAd, new ViewBinder.Builder(0).build());
        // The view is added only to an empty container, so if another platform already filled it,
        // this ad is not shown.
        if (container.getChildCount() == 0) {
            container.addView(adView);
        }
    }

    @Override
    public void onNativeFail(NativeErrorCode errorCode) {
        errorCode.toString();
        manager.nextNativePlatform(container);
    }
}
