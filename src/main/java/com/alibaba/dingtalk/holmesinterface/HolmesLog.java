package com.alibaba.dingtalk.holmesinterface;

import android.util.Log;

/** The diagnostic log: a line under its category and tag, written to Android's log. */
public final class HolmesLog {
    private HolmesLog() {
    }

    public static void d(String category, String tag, String message) {
        Log.d(tag, "[" + category + "] " + message);
    }
}
