package com.alibaba.lightapp.runtime;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alibaba.lightapp.runtime.fragment.ImmerseWebViewFragment;

import unnamed.MiniAppLauncher;

/** The light-app runtime: the pages other screens show as their own tabs, in the runtime's web container. */
@RegisterPlugin("module_lightapp_impl")
public class LightAppRuntimeReverseInterfaceImpl extends LightAppRuntimeReverseInterface {

    /** The page of url in the runtime's web fragment, which loads it when it is first shown. */
    @Override
    public Fragment createHomeH5Fragment(String url, Bundle args) {
        Bundle bundle = args != null ? new Bundle(args) : new Bundle();
        bundle.putString("url", url);
        Fragment fragment = new ImmerseWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /** The mini-app page of an open_mini_app link (its "miniAppId" and "page"), at the address the mini-app launcher opens. */
    @Override
    public Fragment createHomeMiniAppFragment(String uri, Bundle args) {
        Uri link = Uri.parse(uri);
        String url = new MiniAppLauncher(link.getQueryParameter("miniAppId")).withPage(link.getQueryParameter("page"), null).toUrl();
        return createHomeH5Fragment(url, args);
    }
}
