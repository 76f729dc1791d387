// Stand-in for the Doraemon base SDK's main-thread helpers, handed on to Android's Looper/Handler.
package com.alibaba.doraemon.androidutils;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtils {

    private static volatile Handler sMainHandler;

    private HandlerUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static Handler getMainLooperHandler() {
        if (sMainHandler == null) {
            synchronized (HandlerUtils.class) {
                if (sMainHandler == null) {
                    sMainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return sMainHandler;
    }
}
