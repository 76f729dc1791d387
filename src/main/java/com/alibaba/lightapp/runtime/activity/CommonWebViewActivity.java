package com.alibaba.lightapp.runtime.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.dingtalk.runtimebase.web.WebViewWrapper;

/**
 * The runtime's web container: shows the page of the extra "url" in a {@link WebViewWrapper}. The
 * page's bridge calls, invoke("callHandler", {api, jsonArgs, callbackId}) on the secure interface,
 * reach the runtime's plugins through {@link WebViewWrapper#callHandler}.
 */
public class CommonWebViewActivity extends Activity {
    private WebViewWrapper webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebViewWrapper(this);
        webView.openBridge();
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

    @Override
    protected void onResume() {
        super.onResume();
        webView.handleResume();
    }

    @Override
    protected void onPause() {
        webView.handlePause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        webView.handleDestroy();
        super.onDestroy();
    }
}
