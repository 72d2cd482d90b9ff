// Stand-in for the player's posted video size event: keeps the dispatcher, size, rotation and ratio.
package video;

import app.webview.TaskDispatcher;

public class SizeChangedTask implements Runnable {
    public final TaskDispatcher dispatcher;
    public final int width;
    public final int height;
    public final int rotation;
    public final float ratio;

    public SizeChangedTask(TaskDispatcher dispatcher, int width, int height, int rotation, float ratio) {
        this.dispatcher = dispatcher;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.ratio = ratio;
    }

    /**
     * Here run does nothing, while the player's real posted event hands the size, rotation and
     * ratio to its listener.
     */
    @Override
    public void run() {
    }
}
