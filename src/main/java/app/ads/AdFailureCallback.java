/*
 * AdMob ad listener whose only override reacts to a failed load by handing the same container to
 * AdManager's next native platform.
 */
package app.ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdFailureCallback extends AdListener {
    public final ViewGroup container;
    public final AdManager manager;

    public AdFailureCallback(AdManager manager, ViewGroup viewGroup) {
        this.manager = manager;
        this.container = viewGroup;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        manager.nextNativePlatform(container);
    }
}
