// Replacement for the looping-pager library's adapter: a PagerAdapter that, when continuous, wraps past its last item.
package com.asksira.loopingviewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * When continuous (and holding more than one item), the items repeat over many rounds of pages and
 * the pager starts in the middle round, so paging either way goes on past the last item to the first.
 */
public abstract class LoopingPagerAdapter<T> extends PagerAdapter {
    private static final int ROUNDS = 1000;
    private final List<T> items;
    private final boolean continuous;

    public LoopingPagerAdapter(List<T> items, boolean continuous) {
        this.items = items;
        this.continuous = continuous;
    }

    public abstract View createView(int listPosition, ViewGroup parent, int viewType);

    public abstract void bindView(View convertView, int listPosition, int viewType);

    private boolean wraps() {
        return continuous && items.size() > 1;
    }

    @Override
    public int getCount() {
        return wraps() ? items.size() * ROUNDS : items.size();
    }

    /** The page showing the first item that the pager starts on (in the middle round when continuous). */
    public int startPage() {
        return wraps() ? items.size() * (ROUNDS / 2) : 0;
    }

    private int listPosition(int page) {
        return page % items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int listPosition = listPosition(position);
        View view = createView(listPosition, container, 0);
        bindView(view, listPosition, 0);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
