// Stand-in for the ads SDK's native ad assets: the custom view, attribution and web views of a native ad.
package app.ads;

import android.view.View;

import com.google.android.gms.internal.ads.u1_2;

public class AdAssets {
    public View customView;
    public Object attribution;
    public u1_2 primaryWebView;
    public u1_2 secondaryWebView;

    public Object attribution() {
        return this.attribution;
    }

    public u1_2 primaryWebView() {
        return this.primaryWebView;
    }
}
