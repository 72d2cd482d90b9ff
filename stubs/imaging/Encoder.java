// Stand-in for the image loader's resource encoder: writes a resource to a file.
package imaging;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

public interface Encoder {
    EncodeStrategy getEncodeStrategy(EncodeOptions options);

    boolean writeResource(Object data, File dest, EncodeOptions options);
}
