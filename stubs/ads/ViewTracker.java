// Stand-in for the ads SDK's native ad view holder (also named app.ads.NativeViewHost): its tracked asset views, JSON, clicks and touches.
package ads;

import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.dynamic.Event;

public class ViewTracker {
    public final Map<String, WeakReference<View>> views = new HashMap<>();
    public JSONObject primary;
    public JSONObject secondary;
    public ViewGroup clicked;
    public MotionEvent touched;
    public String assetKey;
    public View container;
    public FrameLayout overlayFrame;
    public Event scaleType;

    public View findAssetView(String key) {
        WeakReference<View> ref = this.views.get(key);
        return ref != null ? ref.get() : null;
    }

    public void registerAssetView(Object key, View view, boolean clickable) {
        this.views.put((String) key, new WeakReference<>(view));
    }

    public Object getAssetKey() {
        return this.assetKey;
    }

    public View getContainerView() {
        return this.container;
    }

    public FrameLayout getOverlayFrame() {
        return this.overlayFrame;
    }

    public Event getScaleType() throws RemoteException {
        return this.scaleType;
    }

    public Map<String, WeakReference<View>> trackedViews() {
        return this.views;
    }

    public JSONObject primaryJson() {
        return this.primary;
    }

    public JSONObject secondaryJson() {
        return this.secondary;
    }

    public void onClick(ViewGroup group) {
        this.clicked = group;
    }

    public void onTouch(View view, MotionEvent event) {
        this.touched = event;
    }
}
