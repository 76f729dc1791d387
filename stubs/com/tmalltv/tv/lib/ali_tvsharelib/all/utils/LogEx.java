// Stand-in for the TV share library's LogEx: its levels go to Android's log.
package com.tmalltv.tv.lib.ali_tvsharelib.all.utils;

import android.util.Log;

public final class LogEx {
    private LogEx() {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    /** A message (debug level). */
    public static void m(String tag, String msg) {
        Log.d(tag, msg);
    }

    /** A caution (warning level). */
    public static void c(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    /** The log tag of an object: its class's simple name. */
    public static String tag(Object obj) {
        return obj == null ? "null" : obj.getClass().getSimpleName();
    }
}
