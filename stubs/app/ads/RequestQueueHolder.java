// Stand-in for the ads SDK's request queue holder.
package app.ads;

import java.util.concurrent.BlockingQueue;

public class RequestQueueHolder {
    public final BlockingQueue<QueuedRequest> queue;

    public RequestQueueHolder(BlockingQueue<QueuedRequest> queue) {
        this.queue = queue;
    }
}
