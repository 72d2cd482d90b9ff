// Stand-in for the ads SDK's platform info: the API level.
package app.ads;

import android.os.Build;

public class SdkInfo {
    public static int level = Build.VERSION.SDK_INT;
}
