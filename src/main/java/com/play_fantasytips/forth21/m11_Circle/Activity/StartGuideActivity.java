package com.play_fantasytips.forth21.m11_Circle.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.play_fantasytips.forth21.m11_Circle.R;

import ads.AdManager;
import app.guide.GuideOptionClickListener;

/**
 * One guide of the main list, chosen by the row position; its button goes on to continue-guide.
 */
public class StartGuideActivity extends Activity {
    public static final String EXTRA_POSITION = "position";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_guide);
        // A missing extra gives 0, the first guide. A position beyond the arrays throws on the
        // indexing below.
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        ((TextView) findViewById(R.id.guideTitle)).setText(getResources().getStringArray(R.array.guide_titles)[position]);
        ((TextView) findViewById(R.id.guideText)).setText(getResources().getStringArray(R.array.guide_texts)[position]);
        findViewById(R.id.btnNext).setOnClickListener(new GuideOptionClickListener(this));
        AdManager.showNativeAd(this, findViewById(R.id.adsNative));
    }
}
