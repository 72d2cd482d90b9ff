// Stand-in for the tasks API's executors: the main thread.
package async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class TaskExecutors {
    public static final Executor MAIN = new Handler(Looper.getMainLooper())::post;
}
