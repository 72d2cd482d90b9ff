// Stand-in for the ads SDK's message relay: hands a message to its sink.
package adcore;

public class MessageRelay {
    public Sink sink;

    public interface Sink {
        void onMessage(String message);
    }
}
