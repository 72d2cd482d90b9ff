/*
 * Looping pager adapter that shows drawable resource ids as banner backgrounds and opens a fixed
 * promo URL when a banner is tapped. createView picks the small or regular item layout from the
 * isSmall flag, and bindView fills the reused view for each list position. BannerFragment creates
 * it with its banner list.
 */
package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.play_fantasytips.forth21.m11_Circle.R;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends LoopingPagerAdapter<ArrayList<Integer>> {

    public List<Integer> items;
    public Context context;
    public boolean smallLayout;

    /**
     * bindView reads from the list kept in items, indexed by listPosition.
     */
    public BannerAdapter(List items, boolean continuous, Context context, boolean isSmall) {
        super(items, continuous);
        this.items = items;
        this.context = context;
        this.smallLayout = isSmall;
    }

    @Override
    public void bindView(View convertView, final int listPosition, int viewType) {
        // Each item is a drawable resource id, set as the view's background rather than as an
        // image source.
        convertView.findViewById(R.id.fba_img_Banner).
                setBackgroundResource(items.get(listPosition));

        convertView.findViewById(R.id.fba_img_Banner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://promo.example/";
                // openInBrowser catches its own errors, so a tap that cannot open the URL shows
                // nothing.
                AdManager.openInBrowser(url, context);
            }
        });
    }

    @Override
    public View createView(int listPosition, ViewGroup parent, int viewType) {
        if (smallLayout) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_small_ads, parent, false);
        } else {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_ads, parent, false);
        }
    }
}
