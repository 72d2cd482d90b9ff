// Stand-in for the ads SDK's shared executors; background runs each task at once on the calling thread.
package ads;

import java.util.concurrent.Executor;

public class AdExecutors {
    public static final Executor background = Runnable::run;
}
