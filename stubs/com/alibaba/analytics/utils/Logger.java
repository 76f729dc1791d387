// Stand-in for the analytics SDK's internal log: writes a tag and key/value pairs to the device's log.
package com.alibaba.analytics.utils;

import android.util.Log;

import java.util.Arrays;

public final class Logger {
    private Logger() {
    }

    public static void t(String tag, Object... keyValues) {
        Log.d("Analytics", tag + " " + Arrays.toString(keyValues));
    }
}
