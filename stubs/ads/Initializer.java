// Stand-in for the ads SDK's initializer (ads.Initializer, also named adcore/app.ads.Initializer).
package ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class Initializer {
    public final Callbacks callbacks = new Callbacks();
    public boolean initialized;
    public Reporter reporter;
    public Executor executor;

    public static class Callbacks {
        public final List<Runnable> list = new ArrayList<>();

        public void dispatch(Consumer<Runnable> action) {
            for (Runnable callback : list) {
                action.accept(callback);
            }
        }
    }
}
