// Stand-in for the mozi RTC SDK's logger: each line (its parts joined) goes to android.util.Log
// under the tag.
package com.alibaba.android.mozisdk.utils;

import android.util.Log;

public final class DDLog {

    private DDLog() {
    }

    private static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                builder.append(part);
            }
        }
        return builder.toString();
    }

    public static void d(String tag, Object... parts) {
        Log.d(tag, join(parts));
    }

    public static void log(String tag, Object... parts) {
        Log.i(tag, join(parts));
    }

    /** Business line (kept with the call's trace). */
    public static void b(String tag, Object... parts) {
        Log.i(tag, join(parts));
    }

    /** Flow line (a step of a feature's flow). */
    public static void f(String tag, Object... parts) {
        Log.i(tag, join(parts));
    }

    public static void info(String tag, Object... parts) {
        Log.i(tag, join(parts));
    }

    public static void trace(String tag, Object... parts) {
        Log.i(tag, join(parts));
    }

    public static void warn(String tag, Object... parts) {
        Log.w(tag, join(parts));
    }

    public static void e(String tag, Object... parts) {
        Log.e(tag, join(parts));
    }

    public static void error(String tag, Object... parts) {
        Log.e(tag, join(parts));
    }

    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
