/*
 * Collects the distinct root views of tracked views that are currently visible and passes each
 * root, ordered by Z, to the callback along with the wrapped delegate, which handles the levels
 * below. Tracked views come from the ViewRegistry singleton, and when it is null no roots are
 * visited. describeView here returns zero bounds for any view.
 */
package viewability;

import android.view.View;
import android.view.ViewParent;

import e8.TrackedView;
import g8.ViewRegistry;
import i8.ViewBounds;
import l8.ViewEvaluator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONObject;

public class RootViewTraverser implements ViewTraverser {

  public final ViewTraverser delegate;

  public RootViewTraverser(ViewTraverser delegate) {
    this.delegate = delegate;
  }

  @Override
  public JSONObject describeView(View view) {
    return ViewBounds.create(0, 0, 0, 0);
  }

  @Override
  public void traverse(
    View root,
    JSONObject selectorJson,
    TraverseCallback callback,
    boolean sortByZ
  ) {
    ArrayList<View> rootViews = new ArrayList<>();
    ViewRegistry registry = ViewRegistry.instance;

    if (registry != null) {
      Collection<TrackedView> trackedViews = registry.trackedViews();
      // An identity map counts two roots as the same only when they are the same object, and its
      // capacity is sized from the number of tracked views.
      IdentityHashMap<View, View> seenRoots = new IdentityHashMap<>(
        3 + 2 * trackedViews.size()
      );

      for (TrackedView tracked : trackedViews) {
        View view = tracked.getView();
        if (view == null) continue;

        // Visible only when attached, shown and no view up the parent chain is fully transparent.
        boolean isVisible = false;
        if (view.isAttachedToWindow() && view.isShown()) {
          View current = view;
          // Walks up through View parents. Reaching a non-View parent means no view on the chain
          // had zero alpha, while a parent with alpha 0 above a visible child still marks the
          // child invisible.
          while (true) {
            if (current == null) {
              isVisible = true;
              break;
            }
            if (current.getAlpha() == 0.0F) {
              break;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
          }
        }

        if (!isVisible) continue;

        View rootParent = view.getRootView();
        if (rootParent != null && !seenRoots.containsKey(rootParent)) {
          seenRoots.put(rootParent, rootParent);

          float z = rootParent.getZ();
          // Insertion sort: each new root goes after every root with Z less than or equal to its
          // own, so roots with equal Z keep the order in which they were found.
          int insertIndex = rootViews.size();
          while (insertIndex > 0 && rootViews.get(insertIndex - 1).getZ() > z) {
            insertIndex--;
          }
          rootViews.add(insertIndex, rootParent);
        }
      }
    }

    for (View rootView : rootViews) {
      ((ViewEvaluator) callback).evaluate(rootView, delegate, selectorJson);
    }
  }
}
