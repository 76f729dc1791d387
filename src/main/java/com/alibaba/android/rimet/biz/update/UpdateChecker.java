package com.alibaba.android.rimet.biz.update;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.rimet.ningjiaoyun.R;
import com.selrovel.protocol.android.server.VersionServer;

/**
 * Checks for a newer version of the app: asks the version server for the newest version published
 * and offers it when it is later than the installed one; else the installed one is the latest.
 */
public class UpdateChecker {
    private static final UpdateChecker INSTANCE = new UpdateChecker();
    private CardWidget current;

    public static UpdateChecker getInstance() {
        return INSTANCE;
    }

    /** Starts a check for the task; false when a check is still running. */
    public boolean check(Activity activity, int source, CardWidget task) {
        if (current != null && current.isRunning()) {
            return false;
        }
        current = task;
        task.setRunning(true);
        String version;
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        String latest = VersionServer.getLatestVersion();
        String result = isNewer(latest, version) ? activity.getString(R.string.dt_update_new_version, latest)
                : activity.getString(R.string.dt_update_latest_version, version);
        new Handler(Looper.getMainLooper()).post(() -> task.finish(result));
        return true;
    }

    /** Whether version a is later than b, number by number ("1.10" after "1.9"); a malformed a is not. */
    static boolean isNewer(String a, String b) {
        if (a == null || !a.matches("\\d{1,18}(\\.\\d{1,18})*")) {
            return false;
        }
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && y[i].matches("\\d{1,18}") ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }
}
