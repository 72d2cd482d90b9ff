// Stand-in for the ads SDK's platform info.
package adcore;

import android.os.Build;

public class Platform {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
