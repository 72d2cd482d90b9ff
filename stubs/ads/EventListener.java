// Stand-in for the ads SDK's event listener that a listener holder delivers events to.
package ads;

import com.google.android.gms.internal.ads.n0_2;

public interface EventListener {
    void onEvent(n0_2 event);
}
