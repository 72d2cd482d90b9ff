package app.ads;

import android.view.animation.Animation;

/**
 * Listens to the Custom interstitial's slide-up animation; it changes no state.
 */
public class SlideUpAnimationListener implements Animation.AnimationListener {
    public final AdManager manager;

    public SlideUpAnimationListener(AdManager manager) {
        this.manager = manager;
    }

    /**
     * All three callbacks are empty, so no animation event triggers anything here.
     */
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
