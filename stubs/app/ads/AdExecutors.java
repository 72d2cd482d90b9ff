// Stand-in for the ads SDK's shared executors: the background executor.
package app.ads;

import java.util.concurrent.Executors;

public class AdExecutors {
    public static final ListeningExecutor BACKGROUND = new ExecutorWrapper(Executors.newCachedThreadPool());
}
