package com.alibaba.dingtalk.memory.monitor.base

import unnamed.ConfigSwitch

/** The memory monitor's gray switch ("general" config module, key "mem_monitor_enabled"; off while unset). */
class MemGrayUtils {
    companion object {
        fun isEnabled(): Boolean = ConfigSwitch.getInstance().getBoolean("mem_monitor_enabled", false)
    }
}
