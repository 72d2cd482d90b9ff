// Stand-in for the ads SDK's web view JavaScript bridge: keeps the last event dispatched to the page.
package adcore;

import java.util.HashMap;

public class JsBridge implements JsEventTarget {
    public String lastEvent;
    public HashMap lastData;

    @Override
    public void dispatchEvent(String name, HashMap data) {
        this.lastEvent = name;
        this.lastData = data;
    }
}
