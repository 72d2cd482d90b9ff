/*
 * Tests two view traversers, with a recording evaluator standing in for the real one so each test
 * can check which views were visited, in what order, and with which traverser. The group traverser
 * walks a group's direct children, either in child order or sorted by ascending Z. The root
 * traverser takes its views from the tracked views in the shared registry and hands each distinct
 * root that is shown to its delegate, lowest Z first. The registry is cleared after each test.
 */
package viewability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import e8.TrackedView;
import g8.ViewRegistry;
import l8.ViewEvaluator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewTraverserTest {
    private final List<View> seen = new ArrayList<>();
    private final List<ViewTraverser> with = new ArrayList<>();
    /**
     * Records each visited view and the traverser passed with it, in call order, and ignores the
     * JSON argument.
     */
    private final ViewEvaluator evaluator = (view, traverser, json) -> {
        seen.add(view);
        with.add(traverser);
    };

    @After
    public void clearRegistry() {
        // The registry is a static singleton, so views tracked by one test would otherwise still
        // be there in the next.
        ViewRegistry.instance.trackedViews().clear();
    }

    private static View child(FrameLayout group, float z) {
        View view = new View(group.getContext());
        view.setZ(z);
        group.addView(view);
        return view;
    }

    /** A shown activity whose root has the given Z; its content holds the returned view. */
    private static View viewInShownActivity(float z) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        activity.setContentView(content);
        // The Z goes on the decor view, the window's root, because the root traverser orders roots
        // by their Z.
        activity.getWindow().getDecorView().setZ(z);
        return child(content, 0);
    }

    private static void track(View... views) {
        for (View view : views) {
            ViewRegistry.instance.trackedViews().add(new TrackedView(view));
        }
    }

    @Test
    public void groupTraverserVisitsChildrenInChildOrderOrByAscendingZ() {
        FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
        View a = child(group, 2);
        View b = child(group, 0);
        View c = child(group, 2);
        View d = child(group, 1);
        GroupViewTraverser traverser = new GroupViewTraverser();

        traverser.traverse(group, new JSONObject(), evaluator, false);
        assertEquals(Arrays.asList(a, b, c, d), seen);
        seen.clear();
        traverser.traverse(group, new JSONObject(), evaluator, true);
        // Ascending Z sorts b(0), d(1), then a(2) and c(2); a and c have equal Z and keep their
        // child order.
        assertEquals(Arrays.asList(b, d, a, c), seen);
        // Two traversals of four children each gave eight calls, and every call passed this same
        // traverser.
        assertEquals(Collections.nCopies(8, traverser), with);
        seen.clear();
        traverser.traverse(a, new JSONObject(), evaluator, true);
        // A leaf view has no children, so traversing it visits nothing.
        assertEquals(0, seen.size());
    }

    @Test
    public void rootTraverserVisitsVisibleDistinctRootsByAscendingZ() {
        View high = viewInShownActivity(2);
        View low = viewInShownActivity(0);
        View middle = viewInShownActivity(1);
        View hidden = viewInShownActivity(-1);
        hidden.setVisibility(View.INVISIBLE);
        View transparent = viewInShownActivity(-2);
        ((View) transparent.getParent()).setAlpha(0);
        View detached = new View(high.getContext());
        // High and low are tracked twice, yet the assertion below expects each root only once.
        track(high, low, high, hidden, transparent, detached, middle, low);
        GroupViewTraverser delegate = new GroupViewTraverser();

        // Roots come from the tracked views, so the root argument is null.
        new RootViewTraverser(delegate).traverse(null, new JSONObject(), evaluator, false);
        assertEquals(Arrays.asList(low.getRootView(), middle.getRootView(), high.getRootView()), seen);
        // The delegate, not the root traverser, is passed to the evaluator for each of the three
        // roots.
        assertEquals(Collections.nCopies(3, delegate), with);
    }
}
