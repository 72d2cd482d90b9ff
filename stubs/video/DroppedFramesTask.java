// Stand-in for the player's posted frame-count event: keeps the dispatcher, count and time.
package video;

import app.webview.TaskDispatcher;

public class DroppedFramesTask implements Runnable {
    public final TaskDispatcher dispatcher;
    public final int count;
    public final long elapsedMs;

    public DroppedFramesTask(TaskDispatcher dispatcher, int count, long elapsedMs) {
        this.dispatcher = dispatcher;
        this.count = count;
        this.elapsedMs = elapsedMs;
    }

    /**
     * Here run does nothing, while the player's real posted event hands the count and time to its
     * listener.
     */
    @Override
    public void run() {
    }
}
