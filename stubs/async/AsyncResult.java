// Stand-in for the tasks API's task: its result, failure, cancellation and listeners.
package async;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class AsyncResult {
    public Object result;
    public Exception error;
    public boolean canceled;
    public final List<ContinuationTask> listeners = new ArrayList<>();

    public Object getResult() {
        return this.result;
    }

    public void setException(Exception error) {
        this.error = error;
    }

    public void setCanceled() {
        this.canceled = true;
    }

    /**
     * Only stores the listener and never runs it; the Tasks API runs it on the executor.
     */
    public void addSuccessListener(Executor executor, ContinuationTask listener) {
        this.listeners.add(listener);
    }

    public void addFailureListener(Executor executor, ContinuationTask listener) {
        this.listeners.add(listener);
    }

    public void addCanceledListener(Executor executor, ContinuationTask listener) {
        this.listeners.add(listener);
    }
}
