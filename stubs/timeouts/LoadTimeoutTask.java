// Stand-in for the ads SDK's engine load timeout: fails the load.
package timeouts;

import com.google.android.gms.internal.ads.JavascriptEngine;
import com.google.android.gms.internal.ads.SdkJavascriptFactory;

import adcore.LoadCallback;

/**
 * Running it only calls callback.onFailure; factory and engine are just stored.
 */
public class LoadTimeoutTask implements Runnable {
    public final SdkJavascriptFactory factory;
    public final LoadCallback callback;
    public final JavascriptEngine engine;

    public LoadTimeoutTask(SdkJavascriptFactory factory, LoadCallback callback, JavascriptEngine engine) {
        this.factory = factory;
        this.callback = callback;
        this.engine = engine;
    }

    @Override
    public void run() {
        this.callback.onFailure();
    }
}
