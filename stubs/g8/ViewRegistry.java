// Stand-in for the viewability SDK's registry of tracked views (a process-wide instance).
package g8;

import e8.TrackedView;

import java.util.ArrayList;
import java.util.Collection;

public class ViewRegistry {
    public static ViewRegistry instance = new ViewRegistry();

    private final ArrayList<TrackedView> views = new ArrayList<>();

    public Collection<TrackedView> trackedViews() {
        return views;
    }
}
