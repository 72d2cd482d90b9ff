// Stand-in for the ads SDK's ad overlay (shrunk name b5.i_2): its view, its container and closed flag.
package b5;

import android.view.View;
import android.view.ViewGroup;

public class i_2 {
    public View m;
    public ViewGroup s;
    public boolean closed;

    public void c4() {
    }

    public void e4(boolean closed) {
        this.closed = closed;
    }
}
