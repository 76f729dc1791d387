/*
 * Declares the web-view module, registered as a plugin, through which callers open URLs and pages
 * with optional extras, bundles, flags and animation. getInstance resolves the registered
 * implementation through ModuleManager. Each open method forwards its arguments to the static
 * $ipChange hook when AndroidInstantRuntime reports support for its id; otherwise the body does
 * nothing, so opening only happens in a resolved subclass that overrides it.
 */
package com.alibaba.dingtalk.runtimebase.web;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;

@RegisterPlugin("module_webview")
public class WebViewInterface extends BaseModuleInterface {
    private static transient IpChange $ipChange;

    /**
     * No-argument form, which leaves BaseModuleInterface's default construction in place.
     */
    public WebViewInterface() {
    }

    /**
     * The flag is passed to BaseModuleInterface unchanged.
     */
    public WebViewInterface(boolean flag) {
        super(flag);
    }

    /**
     * Resolved through ModuleManager on every call.
     */
    public static WebViewInterface getInstance() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "138102729")) {
            return (WebViewInterface) ipChange.ipc$dispatch("138102729", new Object[0]);
        }
        return ModuleManager.getInstance().getModule(WebViewInterface.class);
    }

    /**
     * Does nothing unless overridden or hooked; the two strings are passed through untouched.
     */
    public void openUrl(Context context, String url, String extra) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "428563740")) {
            ipChange.ipc$dispatch("428563740", new Object[]{this, context, url, extra});
        }
    }

    public void openUrlWithBundle(Context context, String url, String extra, Bundle bundle) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1833720376")) {
            ipChange.ipc$dispatch("1833720376", new Object[]{this, context, url, extra, bundle});
        }
    }

    /**
     * Widest of the open methods: adds a Bundle and two flags, all forwarded in declared order to
     * the hook.
     */
    public void openUrlWithOptions(Context context, String url, String extra, Bundle bundle, boolean flag, boolean extraFlag) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1270154936")) {
            ipChange.ipc$dispatch("1270154936", new Object[]{this, context, url, extra, bundle, Boolean.valueOf(flag), Boolean.valueOf(extraFlag)});
        }
    }

    public void openPage(Context context, String url, String extra, boolean flag, boolean extraFlag) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-465641316")) {
            ipChange.ipc$dispatch("-465641316", new Object[]{this, context, url, extra, Boolean.valueOf(flag), Boolean.valueOf(extraFlag)});
        }
    }

    /**
     * Same parameters as openPage; the two differ only by the id they dispatch with here.
     */
    public void openPageWithAnimation(Context context, String url, String extra, boolean flag, boolean extraFlag) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1698021601")) {
            ipChange.ipc$dispatch("-1698021601", new Object[]{this, context, url, extra, Boolean.valueOf(flag), Boolean.valueOf(extraFlag)});
        }
    }
}
