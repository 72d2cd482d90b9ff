package app.ads;

import android.view.ViewGroup;

/**
 * Only stores the manager and container; no callbacks are overridden here.
 */
public class AdContainerListener implements h5.b_2.b_3 {
    public final AdManager manager;
    public final ViewGroup container;

    public AdContainerListener(AdManager manager, ViewGroup viewGroup) {
        this.manager = manager;
        this.container = viewGroup;
    }
}
