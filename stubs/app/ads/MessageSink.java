// Stand-in for the ads SDK's message sink.
package app.ads;

public interface MessageSink {
    void deliver(QueuedMessage message);
}
