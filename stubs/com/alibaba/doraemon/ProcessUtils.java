// Stand-in for the Doraemon base SDK's process helpers: the main process is the one named after
// the package.
package com.alibaba.doraemon;

import android.app.Application;
import android.content.Context;

public final class ProcessUtils {

    private ProcessUtils() {
    }

    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return true;
        }
        String process = Application.getProcessName();
        return process == null || process.equals(context.getPackageName());
    }
}
