// Stand-in for the ads SDK's deferred overlay launch: launches the request when run.
package app.overlay;

import app.core.AdsServices;

public class LaunchTask implements Runnable {
    public final LaunchRequest request;
    public final int mode;

    public LaunchTask(LaunchRequest request, int mode) {
        this.request = request;
        this.mode = mode;
    }

    @Override
    public void run() {
        AdsServices.INSTANCE.launcher.launch(this.request.source, this.request.target, this.request.extras);
    }
}
