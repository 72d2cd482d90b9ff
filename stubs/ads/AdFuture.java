// Stand-in for the ads SDK's listenable future: holds a finished value and runs listeners on their executor.
package ads;

import java.util.concurrent.Executor;

public class AdFuture {
    public Object value;

    public AdFuture(Object value) {
        this.value = value;
    }

    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
