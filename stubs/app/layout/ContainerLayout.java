// Stand-in for the ads SDK's overlay container layout.
package app.layout;

import android.content.Context;
import android.widget.RelativeLayout;

public class ContainerLayout extends RelativeLayout {
    public ContainerLayout(Context context) {
        super(context);
    }
}
