package com.alibaba.android.dingtalk.live.util;

import android.os.Looper;

import unnamed.MainHandler;

/**
 * The live pages' main-thread helpers, on the app's shared main-thread handler.
 */
public final class HandlerUtils {

    private HandlerUtils() {
    }

    /** Runs the task on the main thread: at once when called there, else posted to it. */
    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MainHandler.getInstance().post(task);
        }
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MainHandler.getInstance().postDelayed(task, delayMillis);
    }

    public static void removeCallbacks(Runnable task) {
        MainHandler.getInstance().removeCallbacks(task);
    }
}
