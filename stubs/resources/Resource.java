// Stand-in for the image loader's resource: holds a drawable.
package resources;

import android.graphics.drawable.BitmapDrawable;

public class Resource {
    public final BitmapDrawable drawable;

    public Resource(BitmapDrawable drawable) {
        this.drawable = drawable;
    }

    public BitmapDrawable get() {
        return this.drawable;
    }
}
