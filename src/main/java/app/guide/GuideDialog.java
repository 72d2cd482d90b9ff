/*
 * Dialog with yes and no choices and a native ad slot. Yes goes through GuideOptionClickListener,
 * which shows an interstitial; ThankYouCallback then dismisses the dialog, opens
 * ThankYouGuideActivity and finishes the host activity.
 */
package app.guide;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.play_fantasytips.forth21.m11_Circle.R;

import ads.AdManager;

public class GuideDialog extends Dialog {

    public static final int DEFAULT_MODE = 0;
    public TextView noView;
    public TextView yesView;
    /**
     * Read by the click listeners and ThankYouCallback to start activities. It must be an
     * Activity, because ThankYouCallback casts it to finish it.
     */
    public Context context;

    public GuideDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_dialog);

        yesView = findViewById(R.id.yes);
        noView = findViewById(R.id.no);

        AdManager.showNativeAd(context, findViewById(R.id.adsNative));

        yesView.setOnClickListener(new GuideOptionClickListener(this));
        noView.setOnClickListener(new listeners.BackClickListener(this));
    }
}
