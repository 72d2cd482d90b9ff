// Stand-in for the ads SDK's remote object wrapper.
package app.dynamic;

public class Event {
    public final Object value;

    public Event(Object value) {
        this.value = value;
    }
}
