package com.alibaba.dingtalk.startup.process;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

/** The app's processes a launch task may run in: the main one, and the secondary (":name") ones. */
public enum Process {
    MAIN,
    SECONDARY;

    /** The process this code runs in. */
    public static Process current(Context context) {
        String name = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            name = android.app.Application.getProcessName();
        } else {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null && manager.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                    if (info.pid == android.os.Process.myPid()) {
                        name = info.processName;
                    }
                }
            }
        }
        return TextUtils.isEmpty(name) || name.equals(context.getPackageName()) ? MAIN : SECONDARY;
    }
}
