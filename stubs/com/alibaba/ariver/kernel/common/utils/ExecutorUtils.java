// Stand-in for the mini-app kernel's executor helpers: runOnMain hands the work to Android's main
// looper (at once when already on it).
package com.alibaba.ariver.kernel.common.utils;

import android.os.Handler;
import android.os.Looper;

public class ExecutorUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
