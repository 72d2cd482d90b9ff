// Stand-in for the ads SDK's event source and its listener.
package events;

public class EventSource {
    public interface Listener {
        void onEvent(EventSource source);
    }
}
