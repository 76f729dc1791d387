package com.alibaba.dingtalk.projection;

import android.widget.FrameLayout;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;

/**
 * The screen projection module's services. Its module is not in the build, so this interface
 * class shows no projection entry in the container a page registers.
 */
public class FocusInterface extends BaseModuleInterface {

    public FocusInterface() {
    }

    public FocusInterface(boolean mock) {
        super(mock);
    }

    public static FocusInterface getInstance() {
        return ModuleManager.getInstance().getModule(FocusInterface.class);
    }

    /** Shows the projection entry in the container, while a projection runs. */
    public void register(FrameLayout container) {
    }
}
