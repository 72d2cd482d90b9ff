// Replacement for the looping-pager library's view: a ViewPager that goes round a CyclicPagerAdapter and can scroll by itself.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import p3.CyclicPagerAdapter;

public class LoopingViewPager extends ViewPager {
    /** Whether the pager scrolls by itself. */
    public boolean n0;
    /** Runs the auto-scroll. */
    public Handler o0 = new Handler(Looper.getMainLooper());
    /** Auto-scroll interval in milliseconds. */
    public int l0 = 5000;
    /** Moves to the next page (from the last back to the start) and posts itself again, while auto-scroll is on. */
    public Runnable p0 = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (!n0) {
                return;
            }
            if (adapter != null && adapter.getCount() > 1) {
                int next = getCurrentItem() + 1;
                if (next < adapter.getCount()) {
                    setCurrentItem(next, true);
                } else {
                    setCurrentItem(startPage(adapter), false);
                }
            }
            o0.postDelayed(this, l0);
        }
    };

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null) {
            setCurrentItem(startPage(adapter), false);
        }
    }

    private static int startPage(PagerAdapter adapter) {
        return adapter instanceof CyclicPagerAdapter ? ((CyclicPagerAdapter<?>) adapter).startPage() : 0;
    }
}
