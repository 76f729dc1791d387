/*
 * Continues installation after the package's config JSON has been parsed. On success it saves the
 * parsed emotions under the package id and chains a PackageCheckStep, whose outcome goes to
 * InstallStepObserver. On failure it reports a parse error and removes the loader. It keeps the
 * JsonParseStep itself because the parsed result is read from the step, not from the callback
 * argument.
 */
package com.alibaba.android.dingtalkim.mgr.emotion;

import com.alibaba.android.dingtalkim.mgr.emotion.step.StepObserver;
import com.alibaba.android.dingtalkim.models.EmotionInstallPackageObject;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.EmotionStep;
import unnamed.JsonParseStep;
import unnamed.PackageCheckStep;

public class JsonParseStepObserver implements StepObserver {
    private static transient IpChange $ipChange;
    public final UnzipStepObserver parent;
    public final JsonParseStep parseStep;

    public JsonParseStepObserver(UnzipStepObserver unzipStepObserver, JsonParseStep parseStep) {
        this.parent = unzipStepObserver;
        this.parseStep = parseStep;
    }

    @Override
    public void onStepSuccess(EmotionStep step) {
        if (AndroidInstantRuntime.support($ipChange, "-1228422196")) {
            $ipChange.ipc$dispatch("-1228422196", new Object[]{this, step});
            return;
        }
        EmotionInstallPackageObject installPackage = this.parseStep.getResult();
        // The emotions are saved before the check step runs, so a later check failure reports an
        // error but does not undo this save.
        EmotionPackageMgr.saveEmotions(this.parent.manager, this.parent.packageId, installPackage.emotions);
        // The check step is keyed by the package id as a string, the same form used for the
        // EmotionFileStruct paths.
        PackageCheckStep checkStep = new PackageCheckStep(String.valueOf(this.parent.packageId));
        checkStep.setObserver(new InstallStepObserver(this));
        checkStep.execute();
    }

    @Override
    public void onStepError(EmotionStep step, boolean z) {
        if (AndroidInstantRuntime.support($ipChange, "1707016845")) {
            $ipChange.ipc$dispatch("1707016845", new Object[]{this, step, Boolean.valueOf(z)});
            return;
        }
        EmotionPackageMgr.onPackageError(this.parent.manager, this.parent.packageId, "Parse json failed");
        // Removing the loader lets a new DownloadTask for this package proceed.
        EmotionPackageMgr.removeLoader(this.parent.manager, this.parent.loaderKey);
    }
}
