// Stand-in for the ads SDK's client info refresher: its context, executor, loaded info and running state.
package adcore;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class InfoRefresher {
    public Context context;
    public ExecutorService executor;
    public ClientInfo info;
    public Future pendingFuture;
    public boolean running;
}
