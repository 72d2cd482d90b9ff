// Stand-in for the viewability SDK's tracked-view entry: the view an ad session watches.
package e8;

import android.view.View;

public class TrackedView {
    private final View view;

    public TrackedView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
