// Replacement for the looping-pager library's view: a ViewPager that goes round a LoopingPagerAdapter and can scroll by itself.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {
    /** Whether the pager scrolls by itself. */
    public boolean isAutoScroll;
    /** Runs the auto-scroll. */
    public Handler autoScrollHandler = new Handler(Looper.getMainLooper());
    /** Auto-scroll interval in milliseconds. */
    public int interval = 5000;
    /** Moves to the next page (from the last back to the start) and posts itself again, while auto-scroll is on. */
    public Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (!isAutoScroll) {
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
            autoScrollHandler.postDelayed(this, interval);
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
        return adapter instanceof LoopingPagerAdapter ? ((LoopingPagerAdapter<?>) adapter).startPage() : 0;
    }
}
