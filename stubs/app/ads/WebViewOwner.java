// Stand-in for the ads SDK's owner of a web view.
package app.ads;

import android.webkit.WebView;

public class WebViewOwner {
    public WebView webView;
}
