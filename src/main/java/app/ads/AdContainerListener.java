package app.ads;

import android.view.ViewGroup;

/**
 * Puts a loaded AdMob native ad's view into the container, cleared first.
 */
public class AdContainerListener implements h5.b_2.b_3 {
    public final AdManager manager;
    public final ViewGroup container;

    public AdContainerListener(AdManager manager, ViewGroup viewGroup) {
        this.manager = manager;
        this.container = viewGroup;
    }

    @Override
    public void a(h5.b_2 nativeAd) {
        container.removeAllViews();
        container.addView(nativeAd.view);
    }
}
