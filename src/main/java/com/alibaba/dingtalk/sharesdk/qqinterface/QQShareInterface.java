package com.alibaba.dingtalk.sharesdk.qqinterface;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;

/** The QQ share module, which wraps QQ's SDK; neither is in the build, so it has no implementation. */
public class QQShareInterface extends BaseModuleInterface {

    public QQShareInterface() {
    }

    public QQShareInterface(boolean mock) {
        super(mock);
    }

    public static QQShareInterface getInstance() {
        return ModuleManager.getInstance().getModule(QQShareInterface.class);
    }
}
