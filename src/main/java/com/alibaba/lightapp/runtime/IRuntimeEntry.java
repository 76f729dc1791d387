package com.alibaba.lightapp.runtime;

import android.view.View;

import com.alibaba.dingtalk.runtimebase.web.WebViewWrapper;

/** A light-app page that a native screen hosts: its web view, the view to show, its load and its end. */
public interface IRuntimeEntry {
    WebViewWrapper getWebViewWrapper();

    View getView();

    void loadUrl(String url);

    void handleDestroy();
}
