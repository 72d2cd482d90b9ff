// Stand-in for the player's posted dropped-frames event: keeps the dispatcher, count and elapsed time.
package ads;

import app.webview.TaskDispatcher;

public class CountEventTask implements Runnable {
    public final TaskDispatcher dispatcher;
    public final int count;
    public final long elapsedMs;

    public CountEventTask(TaskDispatcher dispatcher, int count, long elapsedMs) {
        this.dispatcher = dispatcher;
        this.count = count;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public void run() {
    }
}
