// Stand-in for the ads SDK's ad web view interface.
package app.ads;

public interface AdWebView {
}
