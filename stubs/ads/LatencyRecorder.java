// Stand-in for the ads SDK's signal latency recorder: stores the collector's latency when run.
package ads;

import core.AppController;

public class LatencyRecorder implements Runnable {
    public final SignalCollector collector;
    public final long startTime;

    public LatencyRecorder(SignalCollector collector, long startTime) {
        this.collector = collector;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        this.collector.latencyMs = AppController.instance.clock.currentTimeMillis() - this.startTime;
    }
}
