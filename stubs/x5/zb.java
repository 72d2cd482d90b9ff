// Stand-in for the ads SDK's internal track group: holds its formats (shrunk name x5.zb).
package x5;

import com.google.android.gms.internal.ads.zzank;

public class zb {
    public final zzank[] formats;

    public zb(zzank[] formats) {
        this.formats = formats;
    }
}
