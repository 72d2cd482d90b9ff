// Stand-in for the ads SDK's native ad view binder: its assets, layout, options, images and executor.
package app.ads;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import java.util.concurrent.Executor;

public abstract class NativeViewBinder {
    public AdAssets assets = new AdAssets();
    public Layout config = new Layout();
    public NativeAdOptionsParcel options;
    public Images images;
    public Executor executor;

    public abstract boolean canRenderInto(ViewGroup container, boolean primary);

    /** Puts the view in a corner: 0 top left, 1 top right, 2 bottom right, 3 bottom left. */
    public static void applyPosition(RelativeLayout.LayoutParams params, int position) {
        params.addRule(position >= 2 ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(position == 1 || position == 2 ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
    }

    public static class Layout {
        public boolean primary;
        public boolean secondary;

        public boolean isPrimaryLayout() {
            return this.primary;
        }

        public boolean isSecondaryLayout() {
            return this.secondary;
        }
    }

    public interface Images {
        ImageProvider current();
    }
}
