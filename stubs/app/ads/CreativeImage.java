// Stand-in for the ads SDK's creative image report message: image data and type.
package app.ads;

import com.google.android.gms.internal.ads.a9_2;

public class CreativeImage {
    public Bytes data = Bytes.EMPTY;
    public a9_2 type;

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

    public static void setType(CreativeImage image, a9_2 type) {
        image.type = type;
    }
}
