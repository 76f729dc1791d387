package com.alibaba.android.dingtalk.circlebase;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;

/**
 * The circle module's link-version service (plugin "module_link_version", implemented by the circle
 * module's LinkVersionInterfaceImpl). Where the build has no implementation, the start hook has
 * nothing to set up.
 */
@RegisterPlugin("module_link_version")
public class LinkVersionInterface extends BaseModuleInterface {
    public LinkVersionInterface() {
    }

    public LinkVersionInterface(boolean mock) {
        super(mock);
    }

    public static LinkVersionInterface getInstance() {
        return ModuleManager.getInstance().getModule(LinkVersionInterface.class);
    }

    /** Called once as the app starts (LinkVersionInitTask). */
    public void onApplicationCreate() {
    }
}
