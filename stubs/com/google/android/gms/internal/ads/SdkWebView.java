// Stand-in for the ads SDK's ad web view: records the events and messages sent to it.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import ads.Action;

public class SdkWebView {
    public final List<Object[]> sent = new ArrayList<>();
    public final List<String> loaded = new ArrayList<>();
    public final Map<String, Object> handlers = new HashMap<>();
    public AdWebViewClient client = new AdWebViewClient();
    public MediaContent media;

    public void loadData(String data, String mimeType, String encoding) {
        this.loaded.add(data);
    }

    public void loadUrl(String url) {
        this.loaded.add(url);
    }

    public AdWebViewClient c1() {
        return this.client;
    }

    public void B0(String path, Object handler) {
        this.handlers.put(path, handler);
    }

    public void U() {
    }

    public MediaContent e() {
        return this.media;
    }

    public void A(String event, JSONObject data) {
        this.sent.add(new Object[]{event, data});
    }

    public void w(String event, JSONObject data) {
        this.sent.add(new Object[]{event, data});
    }

    public void G0(Action action) {
        this.sent.add(new Object[]{action});
    }

    public void s(String name, Map message) {
        this.sent.add(new Object[]{name, message});
    }
}
