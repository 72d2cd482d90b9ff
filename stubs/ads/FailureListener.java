// Stand-in for the ads SDK's failure listener.
package ads;

import com.google.android.gms.internal.ads.ListenerSource;

public interface FailureListener {
    void onFailure(ListenerSource source, String name, Throwable error);
}
