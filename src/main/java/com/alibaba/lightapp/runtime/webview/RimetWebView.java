package com.alibaba.lightapp.runtime.webview;

import android.content.Context;

import com.alibaba.dingtalk.runtimebase.web.WebViewWrapper;

import unnamed.HeadlessSessions;
import unnamed.ImmerseHolder;

/** The runtime's own web view: the web container's view with the runtime's bridge. */
public class RimetWebView extends WebViewWrapper {
    private String headlessSessionId;

    public RimetWebView(Context context) {
        super(context);
    }

    /** The address of the page it shows. */
    public String getRimetCurrentUrl() {
        return getUrl();
    }

    /** The headless session whose page this is (set by its page); null for any other page. */
    public void setHeadlessSessionId(String id) {
        headlessSessionId = id;
    }

    public ImmerseHolder getHeadlessSession() {
        return HeadlessSessions.INSTANCE.getSession(headlessSessionId);
    }
}
