// Stand-in for the ads SDK's listener event: its source and name.
package ads;

import com.google.android.gms.internal.ads.ListenerSource;

public class ListenerEvent {
    public final ListenerSource source;
    public final String name;

    public ListenerEvent(ListenerSource source, String name) {
        this.source = source;
        this.name = name;
    }
}
