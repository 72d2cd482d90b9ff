// Stand-in for Google Mobile Ads' internal ad request builder data (shrunk name x5.ml): d = test device ids.
package x5;

import java.util.HashSet;

public class ml {
    public final HashSet<String> d = new HashSet<>();
}
