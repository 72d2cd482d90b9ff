// Stand-in for the ads SDK's ad web view: holds its overlay controller.
package app.ads;

public class AdWebViewImpl implements AdWebView {
    public OverlayController overlayController;
}
