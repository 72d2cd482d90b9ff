// Stand-in for the SDK's preconditions.
package support;

import java.util.Objects;

public class HolderChecks {
    public static void check(Object value) {
        Objects.requireNonNull(value);
    }
}
