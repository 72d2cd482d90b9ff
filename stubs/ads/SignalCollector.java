// Stand-in for the ads SDK's signal collector: hands out its value as a finished future.
package ads;

public class SignalCollector {
    public final Object signal;
    public long latencyMs = -1;

    public SignalCollector(Object signal) {
        this.signal = signal;
    }

    public AdFuture collect() {
        return new AdFuture(this.signal);
    }
}
