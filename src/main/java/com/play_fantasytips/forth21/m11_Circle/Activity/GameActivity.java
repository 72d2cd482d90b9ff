package com.play_fantasytips.forth21.m11_Circle.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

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
    public static class GameAdapter extends BaseAdapter {
        public final Context context;
        public final String[] titles;

        public GameAdapter(Context context, String[] titles) {
            this.context = context;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Object getItem(int position) {
            return titles[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_row, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.rowTitle)).setText(titles[position]);
            convertView.findViewById(R.id.rowTitle).setOnClickListener(new GuideOptionClickListener(this));
            return convertView;
        }
    }
}
