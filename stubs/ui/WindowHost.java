// Stand-in for the SDK's window host: its activity.
package ui;

import android.app.Activity;

public class WindowHost {
    public Activity activity;
}
