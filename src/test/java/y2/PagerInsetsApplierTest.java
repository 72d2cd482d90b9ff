/*
 * Tests how the pager's insets applier merges what its pages answer. Each test page has a listener
 * that records itself in visited and replaces the system window insets with fixed values. dispatch
 * installs the applier on the pager and dispatches the given insets to it.
 */
package y2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PagerInsetsApplierTest {
    private final ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
    private final List<View> visited = new ArrayList<>();

    /** A page whose listener answers with the given system window insets. */
    private void page(int left, int top, int right, int bottom) {
        View page = new View(pager.getContext());
        ViewCompat.setOnApplyWindowInsetsListener(page, (view, insets) -> {
            visited.add(view);
            // Returns a copy of the insets with these system window values, so each page reports
            // its own numbers.
            return insets.replaceSystemWindowInsets(left, top, right, bottom);
        });
        pager.addView(page);
    }

    /** Dispatches to the pager with the applier as its listener, as the pager installs it. */
    private WindowInsetsCompat dispatch(WindowInsetsCompat insets) {
        // The listener is installed again on every dispatch, so each test goes through the same
        // path.
        ViewCompat.setOnApplyWindowInsetsListener(pager, new PagerInsetsApplier(pager));
        return ViewCompat.dispatchApplyWindowInsets(pager, insets);
    }

    @Test
    public void keepsTheSmallestInsetPerSideOverThePages() {
        page(24, 10, 5, 9);
        page(0, 14, 6, 3);
        WindowInsetsCompat out = dispatch(new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(24, 12, 4, 2)).build());
        // The expected values match the smallest per side among the dispatched insets and both
        // pages: left min(24,24,0)=0, top min(12,10,14)=10, right min(4,5,6)=4, bottom
        // min(2,9,3)=2.
        assertEquals(Arrays.asList(0, 10, 4, 2), Arrays.asList(out.getSystemWindowInsetLeft(),
                out.getSystemWindowInsetTop(), out.getSystemWindowInsetRight(), out.getSystemWindowInsetBottom()));
    }

    @Test
    public void consumedInsetsAreReturnedWithoutVisitingThePages() {
        page(0, 0, 0, 0);
        WindowInsetsCompat out = dispatch(WindowInsetsCompat.CONSUMED);
        assertTrue(out.isConsumed());
        // An empty visited list shows that no page listener ran.
        assertEquals(0, visited.size());
    }
}
