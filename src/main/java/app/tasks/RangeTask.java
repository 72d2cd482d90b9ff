/*
 * Carries a buffer size and two millisecond values so the dispatcher's handler can pass them
 * unchanged to the listener's onAudioSinkUnderrun; the owner's listener must be non-null when
 * run() executes.
 */
package app.tasks;

public final class RangeTask implements Runnable {
    public final AudioEventListener.EventDispatcher owner;
    public final int bufferSize;
    public final long rangeMs;
    public final long intervalMs;

    public RangeTask(AudioEventListener.EventDispatcher owner, int bufferSize, long rangeMs, long intervalMs) {
        this.owner = owner;
        this.bufferSize = bufferSize;
        this.rangeMs = rangeMs;
        this.intervalMs = intervalMs;
    }

    @Override
    public void run() {
        this.owner.listener.onAudioSinkUnderrun(this.bufferSize, this.rangeMs, this.intervalMs);
    }
}
