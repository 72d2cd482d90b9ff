// Stand-in for the ads SDK's listener event: its source and name.
package ads;

import com.google.android.gms.internal.ads.y4_2;

public class ListenerEvent {
    public final y4_2 source;
    public final String name;

    public ListenerEvent(y4_2 source, String name) {
        this.source = source;
        this.name = name;
    }
}
