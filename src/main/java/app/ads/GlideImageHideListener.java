/*
 * Glide request listener that sets its ImageView to GONE once the drawable arrives; the AdManager
 * passed in is ignored.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlideImageHideListener implements RequestListener<Drawable> {
    public final ImageView imageView;

    public GlideImageHideListener(AdManager adManager, ImageView imageView) {
        this.imageView = imageView;
    }

    // Image is ready: hide the view
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean firstResource) {
        imageView.setVisibility(View.GONE);
        // With false, Glide goes on to deliver the drawable to the target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean firstResource) {
        // A failed load is not consumed, so Glide's normal failure path runs and the view keeps
        // its visibility.
        return false;
    }
}
