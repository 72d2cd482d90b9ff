// Stand-in for the player's posted first-frame event: keeps the dispatcher, surface and time.
package ads;

import app.webview.TaskDispatcher;

public class TimedEventTask implements Runnable {
    public final TaskDispatcher dispatcher;
    public final Object surface;
    public final long time;

    public TimedEventTask(TaskDispatcher dispatcher, Object surface, long time) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.time = time;
    }

    @Override
    public void run() {
    }
}
