// Stand-in for the player's posted decoder event: keeps the dispatcher and decoder name.
package playback;

import app.webview.TaskDispatcher;

public class DecoderNameTask implements Runnable {
    public final TaskDispatcher dispatcher;
    public final String name;

    public DecoderNameTask(TaskDispatcher dispatcher, String name) {
        this.dispatcher = dispatcher;
        this.name = name;
    }

    @Override
    public void run() {
    }
}
