package com.alibaba.android.dingtalkbase.unifyfloatwindow;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.Module;

/** Whether the IM float window goes through the unified float window: a gray switch, off by default. */
public final class UnifyFloatWindowSwitch {
    private static volatile boolean enabled;

    private UnifyFloatWindowSwitch() {
    }

    /** Reads the switch from the config. */
    public static void init() {
        enabled = GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_unify_float_window_android", false, true);
    }

    /** The switch as init last read it. */
    public static boolean isEnabled() {
        return enabled;
    }
}
