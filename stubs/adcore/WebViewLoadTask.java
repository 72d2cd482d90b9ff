// Stand-in for the ads SDK's web view load task: loads the source URL into the engine's web view.
package adcore;

import com.google.android.gms.internal.ads.JavascriptEngine;

public class WebViewLoadTask implements Runnable {
    public final JavascriptEngine engine;
    public final String url;
    public final int kind;

    public WebViewLoadTask(JavascriptEngine engine, String url, int kind) {
        this.engine = engine;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.engine.i.loadUrl(this.url);
    }
}
