// Stand-in for the ads SDK's MediaPlayer adapter: its video view listener.
package adcore;

import com.google.android.gms.internal.ads.p1_2;

public class MediaPlayerAdapter {
    public p1_2 listener;
}
