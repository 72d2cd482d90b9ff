package app.ads;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class GlideImageHideListener implements m4.e_2 {
    public final ImageView imageView;

    public GlideImageHideListener(AdManager adManager, ImageView imageView) {
        this.imageView = imageView;
    }

    // Image is ready: hide the view
    @Override
    public boolean b(Object resource, Object model, n4.h_2 target, com.bumptech.glide.load.a_2 dataSource, boolean firstResource) {
        Drawable drawable = (Drawable) resource;
        // Hidden on every successful load, including ones where firstResource is false.
        imageView.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean a(w3.q_2 error, Object model, n4.h_2 target, boolean firstResource) {
        // On failure the view keeps whatever visibility it already had.
        return false;
    }
}
