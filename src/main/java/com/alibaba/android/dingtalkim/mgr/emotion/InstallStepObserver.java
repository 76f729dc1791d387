/*
 * Receives the result of the package check step, the last step created in the install chain. It
 * reaches the manager, package id, install flag and loader key through two parent links:
 * JsonParseStepObserver, then UnzipStepObserver. On success the package is marked installed and
 * listeners are notified. On failure an error is reported. Both outcomes remove the loader, so a
 * new download of the package is no longer blocked.
 */
package com.alibaba.android.dingtalkim.mgr.emotion;

import com.alibaba.android.dingtalkim.mgr.emotion.step.StepObserver;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.CompatLogger;
import unnamed.EmotionStep;

public class InstallStepObserver implements StepObserver {
    private static transient IpChange $ipChange;
    public final JsonParseStepObserver parent;

    public InstallStepObserver(JsonParseStepObserver jsonParseStepObserver) {
        this.parent = jsonParseStepObserver;
    }

    @Override
    public void onStepSuccess(EmotionStep step) {
        if (AndroidInstantRuntime.support($ipChange, "1333504665")) {
            $ipChange.ipc$dispatch("1333504665", new Object[]{this, step});
            return;
        }
        EmotionPackageMgr.onPackageInstalled(this.parent.parent.manager, this.parent.parent.packageId, this.parent.parent.installFlag);
        EmotionPackageMgr.notifyPackageInstalled(this.parent.parent.manager, this.parent.parent.packageId);
        // Removing the loader after both installed calls keeps a second DownloadTask for this
        // package out until installation has been fully reported.
        EmotionPackageMgr.removeLoader(this.parent.parent.manager, this.parent.parent.loaderKey);
        CompatLogger.log("im", "traceEmotion", "install finish,pid" + this.parent.parent.packageId);
    }

    @Override
    public void onStepError(EmotionStep step, boolean z) {
        if (AndroidInstantRuntime.support($ipChange, "-1396928992")) {
            $ipChange.ipc$dispatch("-1396928992", new Object[]{this, step, Boolean.valueOf(z)});
            return;
        }
        // Any check failure gets this one fixed message, whatever the step or the boolean
        // argument.
        EmotionPackageMgr.onPackageError(this.parent.parent.manager, this.parent.parent.packageId, "Package check failed");
        EmotionPackageMgr.removeLoader(this.parent.parent.manager, this.parent.parent.loaderKey);
    }
}
