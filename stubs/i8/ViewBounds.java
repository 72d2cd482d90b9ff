// Stand-in for the viewability SDK's view-state JSON helper: a view's bounds as a JSON object.
package i8;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewBounds {
    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x).put("y", y).put("width", width).put("height", height);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
