// Stand-in for the ads SDK's service registry: app context, activity launcher and runtime.
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.RuntimeStats;

public class AdsServices {
    public static final AdsServices INSTANCE = new AdsServices();
    public final ContextProvider contextProvider = new ContextProvider();
    public Launcher launcher;
    public RuntimeStats runtime = new RuntimeStats();

    public static class ContextProvider {
        public Context context;

        public Context current() {
            return this.context;
        }
    }

    public interface Launcher {
        boolean shouldDefer(Object source, Object target, Object extras);

        void launch(Object source, Object target, Object extras);
    }
}
