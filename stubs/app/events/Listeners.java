// Stand-in for the ads SDK's listener list: an entry holding a listener, and a callback run on it.
package app.events;

public class Listeners {
    public static class Entry {
        public final Object value;
        public boolean released;

        public Entry(Object value) {
            this.value = value;
        }
    }

    public interface Callback {
        void invoke(Object listener);
    }
}
