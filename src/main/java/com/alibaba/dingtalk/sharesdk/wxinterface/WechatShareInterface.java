package com.alibaba.dingtalk.sharesdk.wxinterface;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;

/** The WeChat share module, which wraps WeChat's SDK; neither is in the build, so it has no implementation. */
public class WechatShareInterface extends BaseModuleInterface {

    public WechatShareInterface() {
    }

    public WechatShareInterface(boolean mock) {
        super(mock);
    }

    public static WechatShareInterface getInstance() {
        return ModuleManager.getInstance().getModule(WechatShareInterface.class);
    }
}
