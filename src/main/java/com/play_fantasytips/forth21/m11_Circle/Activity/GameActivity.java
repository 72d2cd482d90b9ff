package com.play_fantasytips.forth21.m11_Circle.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.play_fantasytips.forth21.m11_Circle.R;

import ads.AdManager;
import ads.BannerFragment;
import app.guide.GuideOptionClickListener;

/**
 * The game screen: the banner pager above a list of games, each opening the promo link.
 */
public class GameActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        // Only on a fresh create. After recreation the fragment manager restores the banner
        // fragment, and adding it again would stack two.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.bannerPager, new BannerFragment()).commit();
        }
        ListView list = findViewById(R.id.list);
        list.setAdapter(new GameAdapter(this, getResources().getStringArray(R.array.game_titles)));
        AdManager.showBannerAd(this, findViewById(R.id.adsBanner));
    }

    /**
     * One row a game; a tap opens the promo link.
     */
    public static class GameAdapter extends ArrayAdapter<String> {
        public final Context context;

        public GameAdapter(Context context, String[] titles) {
            // item_row is inflated for each title, with the text placed in rowTitle.
            super(context, R.layout.item_row, R.id.rowTitle, titles);
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = super.getView(position, convertView, parent);
            // A new listener is set on every getView, recycled rows included. No position is
            // passed to it.
            row.findViewById(R.id.rowTitle).setOnClickListener(new GuideOptionClickListener(this));
            return row;
        }
    }
}
