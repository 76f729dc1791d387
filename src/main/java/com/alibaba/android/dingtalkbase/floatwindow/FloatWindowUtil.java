package com.alibaba.android.dingtalkbase.floatwindow;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;

import unnamed.ResourceUtils;

/** Floating windows over other apps: the window type to ask for, and whether the user must grant the overlay permission first. */
public final class FloatWindowUtil {

    private FloatWindowUtil() {
    }

    /** TYPE_APPLICATION_OVERLAY from Android 8, the phone window type before it. */
    @SuppressWarnings("deprecation")
    public static int getFloatWindowType() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
    }

    public static int getWindowType() {
        return getFloatWindowType();
    }

    /** True while the app may not draw over other apps (Android 6 and later ask the user). */
    public static boolean needRequestPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        Context context = ResourceUtils.getAppContext();
        return context == null || !Settings.canDrawOverlays(context);
    }
}
