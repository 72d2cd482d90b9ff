// Stand-in for the ads SDK's native ad assets: the custom view, attribution and web views of a native ad.
package app.ads;

import android.view.View;

import com.google.android.gms.internal.ads.SdkWebView;

public class AdAssets {
    public View customView;
    public Object attribution;
    public SdkWebView primaryWebView;
    public SdkWebView secondaryWebView;

    public Object attribution() {
        return this.attribution;
    }

    public SdkWebView primaryWebView() {
        return this.primaryWebView;
    }
}
