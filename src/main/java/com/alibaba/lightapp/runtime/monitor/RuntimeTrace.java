package com.alibaba.lightapp.runtime.monitor;

import android.util.Log;

/** The runtime's trace log: each line under its tag, in Android's log. */
public class RuntimeTrace {
    public static void trace(String tag, String message) {
        Log.i("RuntimeTrace", tag + " " + message);
    }
}
