// Stand-in for the ads SDK's internal track group: holds its formats.
package x5;

import com.google.android.gms.internal.ads.zzank;

public class TrackGroup {
    public final zzank[] formats;

    public TrackGroup(zzank[] formats) {
        this.formats = formats;
    }
}
