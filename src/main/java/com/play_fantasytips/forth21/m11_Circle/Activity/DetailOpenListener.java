package com.play_fantasytips.forth21.m11_Circle.Activity;

import android.content.Intent;

import app.ads.AdManager;

/**
 * Runs when the interstitial after a main-list click closes: opens that row's guide screen.
 */
public class DetailOpenListener implements AdManager.DismissCallback {
    public final MainActivity.GuideAdapter adapter;
    public final int position;

    public DetailOpenListener(MainActivity.GuideAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onDismiss() {
        Intent detail = new Intent(adapter.context, StartGuideActivity.class);
        // StartGuideActivity uses this position as an index into guide_titles and guide_texts.
        detail.putExtra(StartGuideActivity.EXTRA_POSITION, position);
        // Started from the adapter's context, which is the activity that built the list.
        adapter.context.startActivity(detail);
    }
}
