// Stand-in for Google Mobile Ads' AdView (shrunk name v4.h_2): a banner view that says "Ad" once loaded; a = loadAd.
package v4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class h_2 extends TextView {
    private String adUnitId;
    private b_2 listener;
    private f_2 adSize;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            k_2 error = MobileAds.loadError(adUnitId);
            if (error != null) {
                listener.c(error);
            } else {
                setText("Ad");
                listener.f();
            }
        });
    }
}
