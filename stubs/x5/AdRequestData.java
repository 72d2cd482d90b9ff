// Stand-in for Google Mobile Ads' internal ad request data, built from an AdRequestBuilderData.
package x5;

import java.util.HashSet;
import java.util.Set;

public class AdRequestData {
    public final Set<String> testDeviceIds;

    public AdRequestData(AdRequestBuilderData builder) {
        this.testDeviceIds = new HashSet<>(builder.testDeviceIds);
    }
}
