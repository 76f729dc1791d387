// Stand-in for the MCS live RTC engine's entry point (device/engine: plain stand-in): its log,
// each line (its parts joined) to android.util.Log.
package com.alibaba.android.mcslive;

import android.util.Log;

public final class LiveEngine {
    private static final String TAG = "LiveEngine";

    private LiveEngine() {
    }

    public static void log(Object... parts) {
        StringBuilder builder = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                builder.append(part);
            }
        }
        Log.i(TAG, builder.toString());
    }
}
