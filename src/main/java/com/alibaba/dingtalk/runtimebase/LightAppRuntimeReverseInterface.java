package com.alibaba.dingtalk.runtimebase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.dingtalk.runtimebase.web.WebViewWrapper;
import com.alibaba.lightapp.runtime.IRuntimeEntry;
import com.alibaba.lightapp.runtime.activity.CommonWebViewActivity;
import com.alibaba.lightapp.runtime.fragment.ImmerseCtnrInstance;
import com.alibaba.lightapp.runtime.immerse.IImmerseCtnrDelegate;
import com.alibaba.wukong.Callback;
import com.alibaba.lightapp.runtime.miniapp.IMiniWidget;
import com.alibaba.lightapp.runtime.miniapp.channel.IUniqueChannel;
import com.alibaba.lightapp.runtime.miniwidget.MiniWidgetView;

import unnamed.BaseModuleInterface;
import unnamed.HeadlessUtils;
import unnamed.PreferenceStore;
import unnamed.ResultCallback4;
import unnamed.ChannelHub;
import unnamed.ModuleManager;

/**
 * What the light-app runtime (web and mini-app pages) offers other parts (plugin "module_lightapp",
 * implemented by "module_lightapp_impl"). Where the build has no implementation, this class stands in: a
 * page URL ("url" in the bundle) opens in the runtime's web container, and the runtime's own home
 * fragments are not there (null).
 */
@RegisterPlugin("module_lightapp")
public class LightAppRuntimeReverseInterface extends BaseModuleInterface {
    public LightAppRuntimeReverseInterface() {
    }

    public LightAppRuntimeReverseInterface(boolean mock) {
        super(mock);
    }

    public static LightAppRuntimeReverseInterface getInterfaceImpl() {
        return ModuleManager.getInstance().getModule(LightAppRuntimeReverseInterface.class);
    }

    /** Sets the runtime's businesses up at the start (LightAppLaunchTask). */
    public void initBizV3() {
    }

    /**
     * Opens the page of the bundle's "url" in the runtime's web container; false when there is none.
     * A headless command (the bundle's "dd_headless") goes to the headless pages instead.
     */
    public boolean navToCommonWebView(Context context, Bundle args) {
        String url = args == null ? null : args.getString("url");
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        if (HeadlessUtils.isHeadlessRequest(url, args)) {
            return HeadlessUtils.handleHeadlessCommand(url, args);
        }
        Intent intent = new Intent(context, CommonWebViewActivity.class).putExtras(args);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    /** Opens a page that needs no sign-in (login help and the like). */
    public boolean navToNoLoginCommonWebView(Context context, Bundle args) {
        return navToCommonWebView(context, args);
    }

    /** Whether shortcut URLs open in the new panel; the runtime's to say. */
    public boolean isShortcutUrlSupportNewPanel() {
        return false;
    }

    /**
     * A mini-app widget for a card. The runtime's mini-app engine is not in this build: the widget
     * is its stand-in, which shows the card's data (its fallback).
     */
    public IMiniWidget getMiniWidgetInstance(Context context) {
        return new MiniWidgetView(context);
    }

    /** As above, in the render mode the bundle's "renderMode" names ("dx": DinamicX, not in this build either). */
    public IMiniWidget getMiniWidgetInstance(Context context, Bundle args) {
        return new MiniWidgetView(context);
    }

    /** The named event channel that native code and the runtime's pages share (null: no name). */
    public IUniqueChannel getUniqueChannel(String name) {
        return ChannelHub.channel(name);
    }

    /** The web view pages of other parts run in, with the runtime's plugins behind its bridge. */
    public WebViewWrapper createWebViewWrapper(Context context) {
        return new WebViewWrapper(context);
    }

    /** The immersive container's page for the bundle's "url", made in the context (a screen or a service). */
    public void getImmerseCtnrDelegate(Context context, Bundle args, Callback<IImmerseCtnrDelegate> callback) {
        if (callback != null) {
            callback.onSuccess(new ImmerseCtnrInstance(context, args));
        }
    }

    /** A page host over a new web view of the runtime (its view is the web view itself). */
    public IRuntimeEntry createRuntimeEntry(Activity activity) {
        final WebViewWrapper webView = createWebViewWrapper(activity);
        return new IRuntimeEntry() {
            @Override
            public WebViewWrapper getWebViewWrapper() {
                return webView;
            }

            @Override
            public View getView() {
                return webView;
            }

            @Override
            public void loadUrl(String url) {
                webView.loadUrl(url);
            }

            @Override
            public void handleDestroy() {
                webView.handleDestroy();
            }
        };
    }

    /** The item key that pages of the domain keep in their storage; null when they keep none. */
    public void getDomainStorageItem(String domain, String key, ResultCallback4<String> callback) {
        if (callback != null) {
            callback.onSuccess(PreferenceStore.getString("domain_storage/" + domain + "/" + key, null));
        }
    }

    public Fragment createHomeH5Fragment(String url, Bundle args) {
        return null;
    }

    public Fragment createHomeMiniAppFragment(String uri, Bundle args) {
        return null;
    }
}
