package com.alibaba.dingtalk.runtimebase.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.dingtalk.safeguard.AntiStrategyHandler;
import com.alibaba.lightapp.runtime.ActionRequest;
import com.alibaba.lightapp.runtime.ActionResponse;
import com.alibaba.lightapp.runtime.Plugin;
import com.alibaba.lightapp.runtime.plugin.biz.InternalChat;
import com.alibaba.lightapp.runtime.plugin.biz.InternalDingPay;
import com.alibaba.lightapp.runtime.plugin.biz.InternalRedPacket;
import com.alibaba.lightapp.runtime.plugin.interactive.BizCard;
import com.alibaba.lightapp.runtime.plugin.internal.InteractiveCard;
import com.uc.webview.export.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The web view the light-app runtime hands to pages that show web content, with the screen's
 * lifecycle passed on to it (handleCreate … handleDestroy) and a "secure" JavaScript interface:
 * the page calls invoke(api, json) on the object named SECURE_INTERFACE_NAME, which reaches the
 * host's ISecureJavascriptInterface with the arguments parsed.
 *
 * <p>The host hands a page's "callHandler" calls to {@link #callHandler}: the api names a runtime
 * plugin and its action ("&lt;plugin&gt;.&lt;action&gt;"), the plugin runs on this view, and its
 * answer, now or later, reaches the page's window.__bridgeOnResponse(callbackId, json); the
 * plugin's events reach window.__bridgeOnEvent(namespace, event, json). A call the security
 * strategy blocks (AntiStrategyHandler) is answered with an error and not run.
 */
public class WebViewWrapper extends WebView implements Plugin.Host {
    public static final String SECURE_INTERFACE_NAME = "__secureJsBridge";
    private static final String TAG = "WebViewWrapper";

    /** The runtime's plugins by the name a page calls them (the plugin's package and class). */
    public static final Map<String, Class<? extends Plugin>> PLUGINS = new HashMap<>();

    static {
        PLUGINS.put("biz.internalChat", InternalChat.class);
        PLUGINS.put("biz.internalDingPay", InternalDingPay.class);
        PLUGINS.put("biz.internalRedPacket", InternalRedPacket.class);
        PLUGINS.put("internal.interactiveCard", InteractiveCard.class);
        PLUGINS.put("interactive.bizCard", BizCard.class);
    }

    private final Map<String, Plugin> plugins = new LinkedHashMap<>();

    /** What a host offers the page through the secure interface. */
    public interface ISecureJavascriptInterface {
        String invoke(String api, JSONObject args);
    }

    public WebViewWrapper(Context context) {
        super(context);
    }

    public WebViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void addSecureJavascriptInterface(final ISecureJavascriptInterface handler, String name) {
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String invoke(String api, String json) {
                JSONObject args;
                try {
                    args = json == null || json.isEmpty() ? new JSONObject() : new JSONObject(json);
                } catch (JSONException e) {
                    Log.w(TAG, "bad arguments for " + api);
                    return "";
                }
                return handler.invoke(api, args);
            }
        }, name);
    }

    /** Opens the runtime's bridge to the page: its "callHandler" calls reach {@link #callHandler}. */
    public void openBridge() {
        getSettings().setJavaScriptEnabled(true);
        addSecureJavascriptInterface((api, args) -> {
            if ("callHandler".equals(api)) {
                post(() -> callHandler(args.optString("api"), args.optString("jsonArgs"), args.optString("callbackId")));
            }
            return "";
        }, SECURE_INTERFACE_NAME);
    }

    /** Runs the plugin action the api names with the page's arguments; the answer goes to callbackId. */
    public void callHandler(String api, String jsonArgs, String callbackId) {
        int dot = api == null ? -1 : api.lastIndexOf('.');
        Plugin plugin = dot > 0 ? plugin(api.substring(0, dot)) : null;
        if (plugin == null) {
            sendResponse(callbackId, new ActionResponse(ActionResponse.Status.ERROR,
                    Plugin.buildErrorResult(1, "no plugin for " + api)));
            return;
        }
        JSONObject args;
        try {
            args = TextUtils.isEmpty(jsonArgs) ? new JSONObject() : new JSONObject(jsonArgs);
        } catch (JSONException e) {
            sendResponse(callbackId, new ActionResponse(ActionResponse.Status.ERROR,
                    Plugin.buildErrorResult(2, "bad arguments")));
            return;
        }
        if (AntiStrategyHandler.ifBlockInvoke(api.substring(0, dot), api.substring(dot + 1), getUrl(), args)) {
            sendResponse(callbackId, new ActionResponse(ActionResponse.Status.ERROR,
                    Plugin.buildErrorResult(3, "blocked by the security strategy")));
            return;
        }
        ActionResponse response = plugin.execute(api.substring(dot + 1), new ActionRequest(args, callbackId, 0));
        if (!response.isFurther()) {
            sendResponse(callbackId, response);
        }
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
            plugin.attach(getContext(), this, this);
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
        post(() -> evaluateJavascript(js, null));
    }

    public void handleCreate() {
    }

    public void handleResume() {
        onResume();
        for (Plugin plugin : plugins.values()) {
            plugin.onResume();
        }
    }

    public void handlePause() {
        for (Plugin plugin : plugins.values()) {
            plugin.onPause();
        }
        onPause();
    }

    /** Lets the page's plugins go before the view is torn down. */
    public void prepareDestroy() {
        for (Plugin plugin : plugins.values()) {
            plugin.onDestroy();
        }
        plugins.clear();
    }

    public void handleDestroy() {
        prepareDestroy();
        stopLoading();
        destroy();
    }

    /** Drops what the view still holds once it is destroyed. */
    public void release() {
        removeAllViews();
    }

    /** Empties the page (before another is shown, or when the content must not stay). */
    public void clearContent() {
        loadUrl("about:blank");
        clearHistory();
    }
}
