// Stand-in for the tasks API's continuation.
package continuations;

import async.AsyncResult;

public interface ResultContinuation {
    AsyncResult then(Object result) throws Exception;
}
