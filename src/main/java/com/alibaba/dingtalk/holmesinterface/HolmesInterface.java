package com.alibaba.dingtalk.holmesinterface;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;

/** The diagnostic-log module. */
public class HolmesInterface extends BaseModuleInterface {
    /** The local broadcast that carries a real-time upload order (extra "bizType" and its conditions). */
    public static final String REAL_TIME_UPLOAD_ACTION = "com.alibaba.dingtalk.holmes.action.REAL_TIME_UPLOAD";

    public static HolmesInterface getInterfaceImpl() {
        return ModuleManager.getInstance().getModule(HolmesInterface.class);
    }

    /** The directory the log files are written in; none without the module. */
    public String getWorkDirectory() {
        return null;
    }
}
