// Stand-in for the ads SDK's touch receiver.
package ads;

import android.view.MotionEvent;

public interface TouchTarget {
    void onTouchEvent(MotionEvent event);
}
