// Stand-in for the viewability SDK's tree walker: the callback each traverser hands every visited view to.
package l8;

import android.view.View;

import org.json.JSONObject;

import viewability.ViewTraverser;

public interface ViewEvaluator extends ViewTraverser.TraverseCallback {
    void evaluate(View view, ViewTraverser traverser, JSONObject parentJson);
}
