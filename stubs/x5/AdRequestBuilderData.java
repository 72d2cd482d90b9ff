// Stand-in for Google Mobile Ads' internal ad request builder data: the test device ids.
package x5;

import java.util.HashSet;

public class AdRequestBuilderData {
    public final HashSet<String> testDeviceIds = new HashSet<>();
}
