// Stand-in for the ads SDK's JavaScript event target.
package adcore;

import java.util.HashMap;

public interface JsEventTarget {
    void dispatchEvent(String name, HashMap data);
}
