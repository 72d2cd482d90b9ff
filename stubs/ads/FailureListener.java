// Stand-in for the ads SDK's failure listener.
package ads;

import com.google.android.gms.internal.ads.y4_2;

public interface FailureListener {
    void onFailure(y4_2 source, String name, Throwable error);
}
