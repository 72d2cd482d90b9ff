// Stand-in for the ads SDK's signals combiner: the values of all collected futures, in order.
package ads;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class SignalsTransform implements Supplier<Object> {
    public final List<AdFuture> futures;
    public final Object context;

    public SignalsTransform(List<AdFuture> futures, Object context) {
        this.futures = futures;
        this.context = context;
    }

    @Override
    public Object get() {
        List<Object> values = new ArrayList<>();
        for (AdFuture future : this.futures) {
            values.add(future.value);
        }
        return values;
    }
}
