// Stand-in for the ads SDK's deferred task: runs the given runnable, or holds a binder and its media container.
package app.runner;

import android.view.ViewGroup;

import com.google.android.gms.internal.ads.b2_2;

import app.ads.NativeViewBinder;

public class DeferredTask implements Runnable {
    public final Object owner;
    public final Object payload;

    public DeferredTask(b2_2 source, Runnable runnable) {
        this.owner = source;
        this.payload = runnable;
    }

    public DeferredTask(NativeViewBinder binder, ViewGroup container) {
        this.owner = binder;
        this.payload = container;
    }

    @Override
    public void run() {
        if (this.payload instanceof Runnable) {
            ((Runnable) this.payload).run();
        }
    }
}
