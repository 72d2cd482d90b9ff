/*
 * Fragment that shows a looping, auto-scrolling carousel of built-in banner images. The isSmall
 * argument chooses both the layout and the banner set: three images for the small form and five
 * for the regular one. onCreateView inflates the layout, refills the banner list and attaches a
 * BannerAdapter. It then starts auto scrolling by posting the pager's runnable on the pager's
 * handler after the pager's interval.
 */
package ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.play_fantasytips.forth21.m11_Circle.R;

import java.util.ArrayList;
import java.util.List;

public class BannerFragment extends Fragment {
    public LoopingViewPager viewPager;
    public View rootView;
    public Activity activity;
    public List<Integer> banners = new ArrayList<>();
    public boolean small = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, small keeps its default of false and the regular layout is used.
            small = arguments.getBoolean("isSmall");
        }
        if (small) {
            rootView = inflater.inflate(R.layout.frm_small_ads, container, false);
            activity = getActivity();
            viewPager = rootView.findViewById(R.id.viewpager);
        } else {
            rootView = inflater.inflate(R.layout.frm_ads, container, false);
            activity = getActivity();
            viewPager = rootView.findViewById(R.id.viewpager);
        }

        // The field list is refilled on each view creation, so a remade view shows each banner once.
        banners.clear();
        if (small) {
            banners.add(R.drawable.banner2);
            banners.add(R.drawable.banner1);
            banners.add(R.drawable.banner_3);
        } else {
            banners.add(R.drawable.vp_banner3);
            banners.add(R.drawable.vp_banner1);
            banners.add(R.drawable.vp_banner2);
            banners.add(R.drawable.vp_banner4);
            banners.add(R.drawable.vp_banner5);
        }

        // Turning off padding clipping, together with 50 px side padding, lets the neighbouring
        // pages peek in at the edges. setPadding takes pixels, not dp.
        viewPager.setClipToPadding(false);
        viewPager.setPadding(50, 0, 50, 0);
        viewPager.setAdapter(new BannerAdapter(banners, true, activity, small));
        // Turn auto scrolling on and schedule the next page change
        viewPager.isAutoScroll = true;
        viewPager.autoScrollHandler.postDelayed(viewPager.autoScrollRunnable, viewPager.interval);
        // Leaves a 10 px gap between adjacent pages.
        viewPager.setPageMargin(10);

        return rootView;
    }
}
