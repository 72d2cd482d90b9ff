// Stand-in for the ads SDK's creative report message: the images added to it.
package app.ads;

import java.util.ArrayList;
import java.util.List;

public class CreativeReport {
    public final List<CreativeImage> images;

    public CreativeReport() {
        this.images = new ArrayList<>();
    }

    public CreativeReport(CreativeReport other) {
        this.images = new ArrayList<>(other.images);
    }

    public static void addImage(CreativeReport report, CreativeImage image) {
        report.images.add(image);
    }
}
