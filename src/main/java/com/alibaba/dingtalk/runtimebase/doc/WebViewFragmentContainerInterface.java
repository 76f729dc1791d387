/*
 * Defines the doc-container module contract, registered as a plugin, for creating web-based
 * fragments, loading URLs into them and reaching their web view, padding, title and keyboard
 * listener. getInstance resolves the registered implementation through ModuleManager, and callers
 * use that object rather than this class. Every method first asks AndroidInstantRuntime whether
 * the static $ipChange hook supports its id and, if so, returns the hook's result instead of
 * running the body. Apart from the keyboard listener, the bodies here do nothing or return null,
 * so the behaviour comes from the resolved implementation.
 */
package com.alibaba.dingtalk.runtimebase.doc;

import android.os.Bundle;

import com.alibaba.android.dingtalkbase.DingtalkBaseFragment;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.dingtalk.runtimebase.web.WebViewWrapper;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;

@RegisterPlugin("module_doc_fragment_container_interface")
public abstract class WebViewFragmentContainerInterface extends BaseModuleInterface {
    /**
     * Static, so one hook is consulted by all instances; no code here assigns it.
     */
    private static transient IpChange $ipChange;
    /**
     * Public as well as exposed through the getter and setter; nothing here calls it, it is only
     * stored.
     */
    public IKeyBoardToggleListener keyBoardToggleListener;

    /**
     * The implementation is looked up in ModuleManager on every call, and nothing is cached
     * here.
     */
    public static WebViewFragmentContainerInterface getInstance() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1984482939")) {
            return (WebViewFragmentContainerInterface) ipChange.ipc$dispatch("-1984482939", new Object[0]);
        }
        return ModuleManager.getInstance().getModule(WebViewFragmentContainerInterface.class);
    }

    /**
     * Returns null by default, so callers must check for null when the resolved module does not
     * override this.
     */
    public DingtalkBaseFragment createFragment(Bundle bundle, boolean flag) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "405720545")) {
            return (DingtalkBaseFragment) ipChange.ipc$dispatch("405720545", new Object[]{this, bundle, Boolean.valueOf(flag)});
        }
        return null;
    }

    /**
     * Also null by default; the three trailing arguments are only forwarded to the hook.
     */
    public DingtalkBaseFragment createFragmentByUrl(String url, boolean flag, boolean extraFlag, int type) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "485201010")) {
            return (DingtalkBaseFragment) ipChange.ipc$dispatch("485201010", new Object[]{this, url, Boolean.valueOf(flag), Boolean.valueOf(extraFlag), Integer.valueOf(type)});
        }
        return null;
    }

    public void loadUrl(String url) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "931956388")) {
            ipChange.ipc$dispatch("931956388", new Object[]{this, url});
        }
    }

    /**
     * Null by default; callers holding the result should expect null when no override supplies a
     * web view.
     */
    public WebViewWrapper getWebView() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1505494302")) {
            return (WebViewWrapper) ipChange.ipc$dispatch("-1505494302", new Object[]{this});
        }
        return null;
    }

    public IKeyBoardToggleListener getKeyBoardToggleListener() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1558266828")) {
            return (IKeyBoardToggleListener) ipChange.ipc$dispatch("1558266828", new Object[]{this});
        }
        return this.keyBoardToggleListener;
    }

    public void setKeyBoardToggleListener(IKeyBoardToggleListener listener) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-343720803")) {
            ipChange.ipc$dispatch("-343720803", new Object[]{this, listener});
            return;
        }
        // Stored without a null check; passing null clears the listener.
        this.keyBoardToggleListener = listener;
    }

    public void setPadding(DocContainerPadding padding) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-765394571")) {
            ipChange.ipc$dispatch("-765394571", new Object[]{this, padding});
        }
    }

    public void setTitle(String title) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "41594411")) {
            ipChange.ipc$dispatch("41594411", new Object[]{this, title});
        }
    }

    public void onDestroy() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1506150836")) {
            ipChange.ipc$dispatch("-1506150836", new Object[]{this});
        }
    }
}
