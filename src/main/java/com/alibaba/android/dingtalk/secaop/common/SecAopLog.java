package com.alibaba.android.dingtalk.secaop.common;

import unnamed.SecAopEnv;

/**
 * The security hooks' log: a line under the module's tag, unless the hooks' log is silenced.
 */
public final class SecAopLog {
    private SecAopLog() {
    }

    public static void log(String module, String tag, String message) {
        if (!SecAopEnv.isLogSuppressed()) {
            SecAopEnv.log(module, tag + ": " + message);
        }
    }

    public static void log(String module, String tag, String message, String biz) {
        log(module, tag, message + " [" + biz + "]");
    }
}
