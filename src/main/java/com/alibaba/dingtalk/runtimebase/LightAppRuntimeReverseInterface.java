package com.alibaba.dingtalk.runtimebase;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.lightapp.runtime.miniapp.channel.IUniqueChannel;

import unnamed.BaseModuleInterface;
import unnamed.ChannelHub;
import unnamed.ModuleManager;

/**
 * What the light-app runtime (web and mini-app pages) offers other parts (plugin "module_lightapp",
 * implemented by "module_lightapp_impl"). Where the build has no runtime, this class stands in: a
 * page URL ("url" in the bundle) is handed to whatever on the device shows web pages, and the
 * runtime's own pages (home fragments) are not there (null).
 */
@RegisterPlugin("module_lightapp")
public class LightAppRuntimeReverseInterface extends BaseModuleInterface {
    private static final String TAG = "LightAppRuntime";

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

    /** Opens the page of the bundle's "url"; false when there is none or nothing can show it. */
    public boolean navToCommonWebView(Context context, Bundle args) {
        String url = args == null ? null : args.getString("url");
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "nothing shows " + url);
            return false;
        }
    }

    /** Opens a page that needs no sign-in (login help and the like). */
    public boolean navToNoLoginCommonWebView(Context context, Bundle args) {
        return navToCommonWebView(context, args);
    }

    /** Whether shortcut URLs open in the new panel; the runtime's to say. */
    public boolean isShortcutUrlSupportNewPanel() {
        return false;
    }

    /** The named event channel that native code and the runtime's pages share (null: no name). */
    public IUniqueChannel getUniqueChannel(String name) {
        return ChannelHub.channel(name);
    }

    public Fragment createHomeH5Fragment(String url, Bundle args) {
        return null;
    }

    public Fragment createHomeMiniAppFragment(String uri, Bundle args) {
        return null;
    }
}
