package com.alibaba.laiwang.xpn;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.laiwang.xpn.utils.RomUtils;

/**
 * Which vendor push service (xpn) this device can use, by its ROM, and the debug switch that keeps
 * the device from registering with the push server.
 */
public final class XpnUtils {
    private static final String PREFS_NAME = "xpn_utils";
    private static final String KEY_FORBID_REG_DEVICE = "xpn_forbid_reg_device";
    /** Firebase messaging runs in Google Play services. */
    private static final String GMS_PACKAGE = "com.google.android.gms";

    private XpnUtils() {
    }

    public static boolean isSupportMIUIPush(Context context) {
        return RomUtils.isXiaomiRom();
    }

    public static boolean isSupportHonorPush(Context context) {
        return RomUtils.isHonorRom();
    }

    public static boolean isSupportHuaweiPush(Context context) {
        return RomUtils.isHuaweiRom();
    }

    public static boolean isSupportVivoPush(Context context) {
        return RomUtils.isVivoRom();
    }

    /** OPPO's push also serves its sister brands (realme, OnePlus). */
    public static boolean isSupportOPPOPush(Context context) {
        return RomUtils.isOppoRom() || RomUtils.isOnePlusRom();
    }

    public static boolean isSupportMeizuPush(Context context) {
        return RomUtils.isMeizuRom();
    }

    /** FCM needs Google Play services on the device. */
    public static boolean isSupportFCM(Context context) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether this is a debuggable build. */
    public static boolean isDebug() {
        return Doraemon.getRunningMode() == Doraemon.MODE_DEBUG;
    }

    /** Whether registering this device with the push server is switched off (debug screen). */
    public static boolean isForbidRegDevice() {
        SharedPreferences prefs = prefs();
        return prefs != null && prefs.getBoolean(KEY_FORBID_REG_DEVICE, false);
    }

    public static void setForbidRegDevice(boolean forbid) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean(KEY_FORBID_REG_DEVICE, forbid).apply();
        }
    }

    private static SharedPreferences prefs() {
        Context context = Doraemon.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
