// Stand-in for the ads SDK's listening executor over a plain executor.
package app.ads;

import java.util.concurrent.Executor;

public class ExecutorWrapper implements ListeningExecutor {
    public final Executor delegate;

    public ExecutorWrapper(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        this.delegate.execute(task);
    }
}
