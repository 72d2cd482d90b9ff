// Stand-in for Google Mobile Ads' internal ad request data (shrunk name x5.nl), built from an x5.ml.
package x5;

import java.util.HashSet;
import java.util.Set;

public class nl {
    public final Set<String> d;

    public nl(ml builder) {
        this.d = new HashSet<>(builder.d);
    }
}
