package com.alibaba.lightapp.runtime.webview;

import android.content.Context;

import com.alibaba.dingtalk.runtimebase.web.WebViewWrapper;

/** The runtime's own web view: the web container's view with the runtime's bridge. */
public class RimetWebView extends WebViewWrapper {
    public RimetWebView(Context context) {
        super(context);
    }

    /** The address of the page it shows. */
    public String getRimetCurrentUrl() {
        return getUrl();
    }
}
