package com.alibaba.android.rimet.impls;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alibaba.dingtalk.runtimebase.web.WebViewInterface;

/** The web module: a page other parts hand it opens in the runtime's web container. */
@RegisterPlugin("module_webview_impl")
public class WebViewInterfaceImpl extends WebViewInterface {

    @Override
    public void openUrl(Context context, String url, String extra) {
        Bundle args = new Bundle();
        args.putString("url", url);
        LightAppRuntimeReverseInterface.getInterfaceImpl().navToCommonWebView(context, args);
    }

    /** The page opens as openUrl opens it; the container has no use for the bundle and flags. */
    @Override
    public void openUrlWithOptions(Context context, String url, String extra, Bundle bundle, boolean flag, boolean extraFlag) {
        openUrl(context, url, extra);
    }
}
