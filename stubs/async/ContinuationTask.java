// Stand-in for the tasks API's continuation runner: its continuation and result task.
package async;

import continuations.ResultContinuation;

public class ContinuationTask {
    public ResultContinuation continuation;
    public AsyncResult resultTask;
}
