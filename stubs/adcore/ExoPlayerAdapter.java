// Stand-in for the ads SDK's ExoPlayer adapter: its video view listener.
package adcore;

import com.google.android.gms.internal.ads.p1_2;

public class ExoPlayerAdapter {
    public p1_2 listener;
}
