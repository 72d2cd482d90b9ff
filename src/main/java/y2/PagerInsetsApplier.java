package y2;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import p0.k_2;
import p0.o_2;
import p0.u_2;

public class PagerInsetsApplier implements k_2 {
    public final ViewPager pager;
    public final Rect insets;

    public PagerInsetsApplier(ViewPager pager) {
        this.pager = pager;
        this.insets = new Rect();
    }

    @Override // p0.k_2
    public u_2 a(View view, u_2 windowInsets) {
        u_2 applied = o_2.o(view, windowInsets);
        // Consumed insets are returned unchanged, without visiting the children.
        if (applied.f()) {
            return applied;
        }
        // This Rect is reused across calls and fully overwritten each time.
        Rect rect = this.insets;
        rect.left = applied.b();
        rect.top = applied.d();
        rect.right = applied.c();
        rect.bottom = applied.a();
        // Each child gets the same insets; each side keeps the smallest value, e.g. pager left 24
        // with children 24 and 0 gives 0.
        int childCount = this.pager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = this.pager.getChildAt(i);
            u_2 childInsets = o_2.e(childAt, applied);
            rect.left = Math.min(childInsets.b(), rect.left);
            rect.top = Math.min(childInsets.d(), rect.top);
            rect.right = Math.min(childInsets.c(), rect.right);
            rect.bottom = Math.min(childInsets.a(), rect.bottom);
        }
        return applied.g(rect.left, rect.top, rect.right, rect.bottom);
    }
}
