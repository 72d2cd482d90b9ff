/*
 * Visits the direct children of a ViewGroup and hands each one to the callback, cast to
 * ViewEvaluator, together with this traverser and the selector JSON. It does not recurse by
 * itself. With sortByZ, children are grouped by Z and visited in ascending Z, keeping child order
 * within each Z. describeView returns screen-space bounds as JSON.
 */
package viewability;

import android.view.View;
import android.view.ViewGroup;

import i8.ViewBounds;
import l8.ViewEvaluator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

public class GroupViewTraverser implements ViewTraverser {

  /**
   * Reused buffer for getLocationOnScreen, so concurrent describeView calls on one instance would
   * share it.
   */
  public final int[] location = new int[2];

  @Override
  public JSONObject describeView(View view) {
    if (view == null) {
      // A null view yields all-zero bounds.
      return ViewBounds.create(0, 0, 0, 0);
    }

    int width = view.getWidth();
    int height = view.getHeight();

    view.getLocationOnScreen(location);
    return ViewBounds.create(location[0], location[1], width, height);
  }

  @Override
  public void traverse(
    View root,
    JSONObject selectorJson,
    TraverseCallback callback,
    boolean sortByZ
  ) {
    // A view that is not a ViewGroup has no children, so nothing is visited.
    if (!(root instanceof ViewGroup)) return;

    ViewGroup group = (ViewGroup) root;

    if (sortByZ) {
      HashMap<Float, ArrayList<View>> viewsByZ = new HashMap<>();

      for (int i = 0; i < group.getChildCount(); i++) {
        View child = group.getChildAt(i);
        ArrayList<View> viewsAtZ = viewsByZ.get(child.getZ());
        if (viewsAtZ == null) {
          viewsAtZ = new ArrayList<>();
          viewsByZ.put(child.getZ(), viewsAtZ);
        }
        viewsAtZ.add(child);
      }

      ArrayList<Float> sortedZ = new ArrayList<>(viewsByZ.keySet());
      // For example, children at Z 4, 0 and 4 are visited as the Z 0 child first, then both Z 4
      // children in their original order.
      Collections.sort(sortedZ);

      for (Float z : sortedZ) {
        ArrayList<View> viewsAtZ = viewsByZ.get(z);
        for (View view : viewsAtZ) {
          ((ViewEvaluator) callback).evaluate(view, this, selectorJson);
        }
      }
    } else {
      for (int i = 0; i < group.getChildCount(); i++) {
        View child = group.getChildAt(i);
        ((ViewEvaluator) callback).evaluate(child, this, selectorJson);
      }
    }
  }
}
