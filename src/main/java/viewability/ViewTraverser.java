/*
 * Contract for walking a view tree: traverse visits views for a callback, and describeView returns
 * a view's bounds as JSON.
 */
package viewability;

import android.view.View;

import org.json.JSONObject;

public interface ViewTraverser {

  void traverse(
    View root,
    JSONObject selectorJson,
    TraverseCallback callback,
    boolean sortByZ
  );

  JSONObject describeView(View view);

  /**
   * Marker with no methods, which both traversers cast to ViewEvaluator.
   */
  interface TraverseCallback {
  }
}
