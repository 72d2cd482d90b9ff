// Stand-in for the ads SDK's event listener that a listener holder delivers events to.
package ads;

import com.google.android.gms.internal.ads.HolderEvent;

public interface EventListener {
    void onEvent(HolderEvent event);
}
