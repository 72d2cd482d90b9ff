// Stand-in for the ads SDK's remote object unwrapper.
package app.dynamic;

public class EventUnwrapper {
    public static Object unwrap(Event event) {
        return event.value;
    }
}
