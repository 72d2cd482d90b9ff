// Stand-in for the ads SDK's engine load timeout: fails the load.
package timeouts;

import com.google.android.gms.internal.ads.SdkJavascriptFactory;
import com.google.android.gms.internal.ads.t0_2;

import adcore.LoadCallback;

public class LoadTimeoutTask implements Runnable {
    public final SdkJavascriptFactory factory;
    public final LoadCallback callback;
    public final t0_2 engine;

    public LoadTimeoutTask(SdkJavascriptFactory factory, LoadCallback callback, t0_2 engine) {
        this.factory = factory;
        this.callback = callback;
        this.engine = engine;
    }

    @Override
    public void run() {
        this.callback.onFailure();
    }
}
