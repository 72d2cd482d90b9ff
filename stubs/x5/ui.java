// Stand-in for Google Mobile Ads' internal request mapper (shrunk name x5.ui): a(context, request) gives what the loader takes.
package x5;

import android.content.Context;

public class ui {
    public static final ui a = new ui();

    public nl a(Context context, nl request) {
        return request;
    }
}
