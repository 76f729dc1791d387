package com.alibaba.android.rimet.biz.update;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.rimet.ningjiaoyun.R;

/**
 * Checks for a newer version of the app. The update server is not in this build, so the installed
 * version is the newest one known and a check ends with that answer.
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
        String result = activity.getString(R.string.dt_update_latest_version, version);
        new Handler(Looper.getMainLooper()).post(() -> task.finish(result));
        return true;
    }
}
