package com.alibaba.android.rimet.realm;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

import unnamed.DesignConfigManager;

/** The realm module: at the start it loads the app dock's configuration from its sources. */
@RegisterPlugin("module_realm_impl")
public class RealmImpl extends RealmInterface {

    @Override
    public void init() {
        DesignConfigManager.getInstance().initConfigs();
    }
}
