package com.alibaba.lightapp.runtime.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.dingtalk.runtimebase.web.WebViewWrapper;
import com.alibaba.lightapp.runtime.ActionRequest;
import com.alibaba.lightapp.runtime.ActionResponse;
import com.alibaba.lightapp.runtime.Plugin;
import com.alibaba.lightapp.runtime.plugin.biz.InternalChat;
import com.alibaba.lightapp.runtime.plugin.biz.InternalDingPay;
import com.alibaba.lightapp.runtime.plugin.biz.InternalRedPacket;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The runtime's web container: shows the page of the extra "url" in a {@link WebViewWrapper} and
 * lets the page call the runtime's plugins through the secure bridge, as
 * invoke("&lt;plugin&gt;.&lt;action&gt;", argsJson). The answer comes back at once as JSON
 * ({"status":…,"result":…}); an action that answers later returns "callbackId", and its answer and
 * the plugin's events reach the page's window.__bridgeOnResponse(callbackId, json) and
 * window.__bridgeOnEvent(namespace, event, json).
 */
public class CommonWebViewActivity extends Activity implements Plugin.Host {
    /** The runtime's plugins by the name a page calls them (the plugin's package and class). */
    public static final Map<String, Class<? extends Plugin>> PLUGINS = new HashMap<>();

    static {
        PLUGINS.put("biz.internalChat", InternalChat.class);
        PLUGINS.put("biz.internalDingPay", InternalDingPay.class);
        PLUGINS.put("biz.internalRedPacket", InternalRedPacket.class);
    }

    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    private WebViewWrapper webView;
    private int nextCallbackId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebViewWrapper(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addSecureJavascriptInterface(this::invoke, WebViewWrapper.SECURE_INTERFACE_NAME);
        setContentView(webView);
        webView.handleCreate();
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    public WebViewWrapper getWebView() {
        return webView;
    }

    /** One bridge call: "plugin.action" with its arguments; the answer as JSON text. */
    public String invoke(String api, JSONObject args) {
        int dot = api == null ? -1 : api.lastIndexOf('.');
        Plugin plugin = dot > 0 ? plugin(api.substring(0, dot)) : null;
        if (plugin == null) {
            return new ActionResponse(ActionResponse.Status.ERROR,
                    Plugin.buildErrorResult(1, "no plugin for " + api)).toJson().toString();
        }
        String callbackId = "cb" + (++nextCallbackId);
        ActionResponse response = plugin.execute(api.substring(dot + 1), new ActionRequest(args, callbackId, 0));
        if (!response.isFurther()) {
            return response.toJson().toString();
        }
        JSONObject later = new JSONObject();
        try {
            later.put("callbackId", callbackId);
        } catch (Exception ignored) {
            // a fixed key
        }
        return later.toString();
    }

    private Plugin plugin(String name) {
        Plugin plugin = plugins.get(name);
        Class<? extends Plugin> type = PLUGINS.get(name);
        if (plugin == null && type != null) {
            try {
                plugin = type.newInstance();
            } catch (ReflectiveOperationException e) {
                return null;
            }
            plugins.put(name, plugin);
            plugin.attach(this, webView, this);
        }
        return plugin;
    }

    @Override
    public void sendResponse(String callbackId, ActionResponse response) {
        script("window.__bridgeOnResponse && window.__bridgeOnResponse(" + JSONObject.quote(callbackId) + ","
                + response.toJson() + ")");
    }

    @Override
    public void sendEvent(String namespace, String event, JSONObject data) {
        script("window.__bridgeOnEvent && window.__bridgeOnEvent(" + JSONObject.quote(namespace) + ","
                + JSONObject.quote(event) + "," + data + ")");
    }

    private void script(final String js) {
        runOnUiThread(() -> webView.evaluateJavascript(js, null));
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.handleResume();
        for (Plugin plugin : plugins.values()) {
            plugin.onResume();
        }
    }

    @Override
    protected void onPause() {
        for (Plugin plugin : plugins.values()) {
            plugin.onPause();
        }
        webView.handlePause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        for (Plugin plugin : plugins.values()) {
            plugin.onDestroy();
        }
        plugins.clear();
        webView.handleDestroy();
        super.onDestroy();
    }
}
