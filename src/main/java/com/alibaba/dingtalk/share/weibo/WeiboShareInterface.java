package com.alibaba.dingtalk.share.weibo;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;

/** The Weibo share module, which wraps Weibo's SDK; neither is in the build, so it has no implementation. */
public class WeiboShareInterface extends BaseModuleInterface {

    public WeiboShareInterface() {
    }

    public WeiboShareInterface(boolean mock) {
        super(mock);
    }

    public static WeiboShareInterface getInstance() {
        return ModuleManager.getInstance().getModule(WeiboShareInterface.class);
    }

    /** The app key registered with Weibo; none without the module. */
    public String getAppKey() {
        return null;
    }
}
