// Stand-in for the ads SDK's creative image report message: image data and type.
package app.ads;

import com.google.android.gms.internal.ads.CreativeImageType;

public class CreativeImage {
    public Bytes data = Bytes.EMPTY;
    public CreativeImageType type;

    public CreativeImage() {
    }

    public CreativeImage(CreativeImage other) {
        this.data = other.data;
        this.type = other.type;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new CreativeImage());
    }

    public static void setData(CreativeImage image, Bytes data) {
        image.data = data;
    }

    public static void initialize(CreativeImage image) {
    }

    public static void setType(CreativeImage image, CreativeImageType type) {
        image.type = type;
    }
}
