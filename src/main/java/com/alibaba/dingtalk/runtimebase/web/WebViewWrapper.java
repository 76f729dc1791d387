package com.alibaba.dingtalk.runtimebase.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The web view the light-app runtime hands to pages that show web content, with the screen's
 * lifecycle passed on to it (handleCreate … handleDestroy) and a "secure" JavaScript interface:
 * the page calls invoke(api, json) on the object named SECURE_INTERFACE_NAME, which reaches the
 * host's ISecureJavascriptInterface with the arguments parsed.
 */
public class WebViewWrapper extends WebView {
    public static final String SECURE_INTERFACE_NAME = "__secureJsBridge";
    private static final String TAG = "WebViewWrapper";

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

    public void handleCreate() {
    }

    public void handleResume() {
        onResume();
    }

    public void handlePause() {
        onPause();
    }

    public void handleDestroy() {
        stopLoading();
        removeAllViews();
        destroy();
    }

    /** Empties the page (before another is shown, or when the content must not stay). */
    public void clearContent() {
        loadUrl("about:blank");
        clearHistory();
    }
}
