// Stand-in for the mozi RTC SDK's logger: each line (its parts joined) goes to android.util.Log
// under the tag.
package com.alibaba.android.mozisdk.utils;

import android.util.Log;

import com.alibaba.android.dingtalkbase.utils.StringUtils;

public final class DDLog {

    private DDLog() {
    }

    public static void d(String tag, Object... parts) {
        Log.d(tag, StringUtils.concat(parts));
    }

    public static void log(String tag, Object... parts) {
        Log.i(tag, StringUtils.concat(parts));
    }

    /** Business line (kept with the call's trace). */
    public static void b(String tag, Object... parts) {
        Log.i(tag, StringUtils.concat(parts));
    }

    /** Flow line (a step of a feature's flow). */
    public static void f(String tag, Object... parts) {
        Log.i(tag, StringUtils.concat(parts));
    }

    public static void info(String tag, Object... parts) {
        Log.i(tag, StringUtils.concat(parts));
    }

    public static void trace(String tag, Object... parts) {
        Log.i(tag, StringUtils.concat(parts));
    }

    public static void warn(String tag, Object... parts) {
        Log.w(tag, StringUtils.concat(parts));
    }

    public static void e(String tag, Object... parts) {
        Log.e(tag, StringUtils.concat(parts));
    }

    public static void error(String tag, Object... parts) {
        Log.e(tag, StringUtils.concat(parts));
    }

    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
