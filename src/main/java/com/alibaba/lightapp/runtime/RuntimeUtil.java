package com.alibaba.lightapp.runtime;

import android.content.Context;

import com.alibaba.doraemon.Doraemon;

import unnamed.ActivityUtils;

/** Small device helpers of the light-app runtime. */
public final class RuntimeUtil {
    /** A short haptic tick, as the other touch hints of the program use. */
    private static final long VIBRATE_MILLIS = 60L;

    private RuntimeUtil() {
    }

    /** One short vibration, where the device has a vibrator. */
    public static void vibrate(Context context) {
        ActivityUtils.vibrate(context, VIBRATE_MILLIS);
    }

    /** Whether this is the app's main process (not the push or a helper process). */
    public static boolean isMainProcess() {
        return Doraemon.isMainProcess();
    }
}
