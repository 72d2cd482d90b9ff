package app.ads;

import android.view.ViewGroup;

public class AdFailureCallback extends v4.b_2 {
    public final ViewGroup container;
    public final AdManager manager;

    public AdFailureCallback(AdManager manager, ViewGroup viewGroup) {
        this.manager = manager;
        this.container = viewGroup;
    }

    @Override
    public void c(v4.k_2 error) {
        String message = error.b;
        // Unlike ErrorLoggingAdCallback, a failure here moves on to the next native platform.
        manager.nextNativePlatform(container);
    }
}
