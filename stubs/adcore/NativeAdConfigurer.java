// Stand-in for the ads SDK's native ad configurer: its settings.
package adcore;

import com.google.android.gms.internal.ads.zzbiv;

public class NativeAdConfigurer {
    public final Settings settings = new Settings();

    public static class Settings {
        public zzbiv nativeAdOptions;
    }
}
