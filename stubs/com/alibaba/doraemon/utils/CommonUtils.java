// Stand-in for the Doraemon base SDK's common helpers, handed on to Android.
package com.alibaba.doraemon.utils;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class CommonUtils {

    private CommonUtils() {
    }

    /** The parts joined with nothing between them. */
    public static String getAppendString(Object... parts) {
        return com.alibaba.android.dingtalkbase.utils.StringUtils.concat(parts);
    }

    /** The stack trace of t as text. */
    public static String getStackMsg(Throwable t) {
        if (t == null) {
            return "";
        }
        StringWriter out = new StringWriter();
        t.printStackTrace(new PrintWriter(out));
        return out.toString();
    }

    public static int getTargetSdkVersion(Context context) {
        return context == null ? 0 : context.getApplicationInfo().targetSdkVersion;
    }

    /** Whether the app targets API 30 or later, so the scoped-storage rules apply to it. */
    public static boolean isTarget30FeatureEnable(Context context) {
        return getTargetSdkVersion(context) >= 30;
    }

    /** Android 12's exact-alarm permission: always granted below API 31. */
    public static boolean canScheduleExactAlarms(Context context) {
        if (Build.VERSION.SDK_INT < 31 || context == null) {
            return true;
        }
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        return alarms == null || alarms.canScheduleExactAlarms();
    }
}
