// Stand-in for the ads SDK's service registry: app context, activity launcher and runtime.
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.j1_2;

public class AdsServices {
    public static final AdsServices INSTANCE = new AdsServices();
    public final ContextProvider contextProvider = new ContextProvider();
    public Launcher launcher;
    public j1_2 runtime = new j1_2();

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
