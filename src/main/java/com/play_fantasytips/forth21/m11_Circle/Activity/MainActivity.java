package com.play_fantasytips.forth21.m11_Circle.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.play_fantasytips.forth21.m11_Circle.R;

import ads.AdManager;
import app.guide.GuideDialog;
import app.guide.MainItemClickListener;

/**
 * The main list of guides; a row opens its guide behind an interstitial, back asks before leaving.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ListView list = findViewById(R.id.list);
        // Row count and order follow guide_titles. StartGuideActivity indexes the same array by
        // the row position.
        list.setAdapter(new GuideAdapter(this, getResources().getStringArray(R.array.guide_titles)));
        AdManager.showBannerAd(this, findViewById(R.id.adsBanner));
    }

    @Override
    public void onBackPressed() {
        // The guide dialog's yes leaves through the thank-you screen, its no stays here.
        new GuideDialog(this).show();
    }

    /**
     * One row a guide title; the row's click shows an interstitial and then opens that guide.
     */
    public static class GuideAdapter extends ArrayAdapter<String> {
        public final Context context;

        public GuideAdapter(Context context, String[] titles) {
            super(context, R.layout.item_row, R.id.rowTitle, titles);
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = super.getView(position, convertView, parent);
            // The position is read now. A recycled row gets a new listener with its current
            // position.
            row.findViewById(R.id.rowTitle).setOnClickListener(new MainItemClickListener(this, position));
            return row;
        }
    }
}
