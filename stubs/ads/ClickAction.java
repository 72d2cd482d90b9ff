// Stand-in for the ads SDK's native click handler that reports the tracked assets as JSON.
package ads;

import org.json.JSONObject;

public interface ClickAction {
    JSONObject getPrimaryJson();

    JSONObject getSecondaryJson();
}
