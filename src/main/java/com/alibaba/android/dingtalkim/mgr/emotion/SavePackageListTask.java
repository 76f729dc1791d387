/*
 * Stores a non-empty emotion package list in the database on a worker thread and reports back on
 * the main thread. Only when the batch insert succeeds are the version and locale written to
 * preferences and the manager's package id set refilled. A failed insert instead posts
 * PackageListDbErrorCallback and leaves preferences and ids untouched.
 */
package com.alibaba.android.dingtalkim.mgr.emotion;

import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.CompatLogger;
import unnamed.DataSourceManager;
import unnamed.EmotionPackageListResult;
import unnamed.MainHandler;
import unnamed.PrefUtils2;

public class SavePackageListTask implements Runnable {
    private static transient IpChange $ipChange;
    public final PackageListListener parent;
    public final EmotionPackageListResult result;

    public SavePackageListTask(PackageListListener packageListListener, EmotionPackageListResult result) {
        this.parent = packageListListener;
        this.result = result;
    }

    @Override
    public void run() {
        if (AndroidInstantRuntime.support($ipChange, "-615959846")) {
            $ipChange.ipc$dispatch("-615959846", new Object[]{this});
        } else if (DataSourceManager.getInstance().getEmotionDataSource().batchInsertEmotionPackageList(this.result.packages)) {
            // A version of zero or less is not stored, so the saved version and locale keep their
            // previous values; the ids below are still collected.
            if (this.result.version > 0) {
                PrefUtils2.putLong("EMOTION_PACKAGE_VERSION", this.result.version);
                PrefUtils2.putString("EMOTION_PACKAGE_LOCALE", this.parent.locale);
            }
            // Ids from the new list go into the manager's set first, then the org package ids are
            // added, so the set holds both kinds.
            EmotionUtils.collectPackageIds(this.result.packages, EmotionPackageMgr.getPackageIds(this.parent.manager));
            EmotionPackageMgr.getPackageIds(this.parent.manager).addAll(EmotionPackageMgr.getOrgPackageIds(this.parent.manager));
            // Posted only after the id set is updated, so the main thread callback runs after the
            // set has been refilled.
            MainHandler.getHandler().post(new PackageListSavedCallback(this));
        } else {
            CompatLogger.log("im", "traceEmotion", "get package list db error");
            MainHandler.getHandler().post(new PackageListDbErrorCallback(this));
        }
    }
}
