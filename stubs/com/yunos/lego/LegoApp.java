// Stand-in for the TV helper's LegoApp: the application it runs in, and that app's name, version
// and channel, read from Android's package manager.
package com.yunos.lego;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

public final class LegoApp {
    private LegoApp() {
    }

    public static Application getApplication() {
        return (Application) com.alibaba.doraemon.Doraemon.getContext().getApplicationContext();
    }

    public static String getAppName() {
        Context context = getApplication();
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getVersionName() {
        try {
            Context context = getApplication();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The app is not built per distribution channel. */
    public static String getChannel() {
        return "default";
    }
}
