// Stand-in for the TV share library's ThreadUtil: whether the caller runs on Android's main thread.
package com.tmalltv.tv.lib.ali_tvsharelib.all.utils;

import android.os.Looper;

public final class ThreadUtil {
    private ThreadUtil() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
