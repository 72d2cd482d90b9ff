// Stand-in for the ads SDK's event emitter: hands a payload to its listener.
package adcore;

import java.util.function.Consumer;

public class EventEmitter {
    public Consumer<Object> listener;

    public void notifyListener(Object payload) {
        this.listener.accept(payload);
    }
}
