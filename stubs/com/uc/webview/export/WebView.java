// Stand-in for the UC web core's WebView: a FrameLayout holding Android's own android.webkit.WebView,
// to which it hands every call (this build carries no UC core, so getCoreType() is the system one).
package com.uc.webview.export;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class WebView extends FrameLayout {

    public static final int CORE_TYPE_SYSTEM = 2;

    private final android.webkit.WebView core;
    private WebSettings settings;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        core = new android.webkit.WebView(context);
        addView(core, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The core pages run on: always Android's own here. */
    public static int getCoreType() {
        return CORE_TYPE_SYSTEM;
    }

    /** The Android WebView that renders the pages. */
    public android.webkit.WebView getCoreView() {
        return core;
    }

    public WebSettings getSettings() {
        if (settings == null) {
            settings = new WebSettings(core.getSettings());
        }
        return settings;
    }

    public void setWebViewClient(final WebViewClient client) {
        if (client == null) {
            core.setWebViewClient(new android.webkit.WebViewClient());
            return;
        }
        // Only page start, page finish and URL override reach client. Android's other
        // WebViewClient callbacks, such as errors and resource requests, keep their default
        // behaviour here.
        core.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                client.onPageStarted(WebView.this, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                client.onPageFinished(WebView.this, url);
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                return client.shouldOverrideUrlLoading(WebView.this, url);
            }
        });
    }

    public void loadUrl(String url) {
        core.loadUrl(url);
    }

    public String getUrl() {
        return core.getUrl();
    }

    public void addJavascriptInterface(Object object, String name) {
        core.addJavascriptInterface(object, name);
    }

    public void evaluateJavascript(String script, android.webkit.ValueCallback<String> resultCallback) {
        core.evaluateJavascript(script, resultCallback);
    }

    public void reload() {
        core.reload();
    }

    public void stopLoading() {
        core.stopLoading();
    }

    public void clearHistory() {
        core.clearHistory();
    }

    public void onResume() {
        core.onResume();
    }

    public void onPause() {
        core.onPause();
    }

    public void destroy() {
        // Android requires a WebView to be removed from the view system before destroy.
        removeView(core);
        core.destroy();
    }
}
