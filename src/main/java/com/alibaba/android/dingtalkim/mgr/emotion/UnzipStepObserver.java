/*
 * Receives the unzip result for a downloaded emotion package and starts the rest of the install
 * chain. It holds the state that later observers read through their parent links: manager, package
 * id, loader key and install flag. On success it finds the package's config JSON and, if that path
 * names an existing regular file, runs a JsonParseStep observed by JsonParseStepObserver. Each
 * failure path reports an error on the manager and removes the loader, so a new download of the
 * package is not blocked.
 */
package com.alibaba.android.dingtalkim.mgr.emotion;

import android.text.TextUtils;

import com.alibaba.android.dingtalkim.mgr.emotion.step.StepObserver;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.io.File;

import unnamed.CompatLogger;
import unnamed.EmotionStep;
import unnamed.JsonParseStep;

public class UnzipStepObserver implements StepObserver {
    private static transient IpChange $ipChange;
    public final long packageId;
    public final String loaderKey;
    /**
     * Passed unchanged to onPackageInstalled when the check step at the end of the chain succeeds.
     */
    public final boolean installFlag;
    public final EmotionPackageMgr manager;

    public UnzipStepObserver(EmotionPackageMgr emotionPackageMgr, long packageId, String loaderKey, boolean installFlag) {
        this.manager = emotionPackageMgr;
        this.packageId = packageId;
        this.loaderKey = loaderKey;
        this.installFlag = installFlag;
    }

    @Override
    public void onStepSuccess(EmotionStep step) {
        if (AndroidInstantRuntime.support($ipChange, "949915071")) {
            $ipChange.ipc$dispatch("949915071", new Object[]{this, step});
            return;
        }
        String jsonPath = EmotionFileStruct.getConfigJsonPath(String.valueOf(this.packageId));
        // An empty or null path is reported with the same message used when parsing itself fails.
        if (TextUtils.isEmpty(jsonPath)) {
            CompatLogger.log("im", "traceEmotion", "json path=" + jsonPath);
            EmotionPackageMgr.onPackageError(this.manager, this.packageId, "Parse json failed");
            EmotionPackageMgr.removeLoader(this.manager, this.loaderKey);
            return;
        }
        File file = new File(jsonPath);
        // A missing file or a directory at this path falls through to the error below instead of
        // reaching the parser.
        if (file.exists() && file.isFile()) {
            JsonParseStep parseStep = new JsonParseStep(file);
            // The observer gets the step itself so it can read the parsed result on success.
            parseStep.setObserver(new JsonParseStepObserver(this, parseStep));
            parseStep.execute();
            return;
        }
        CompatLogger.log("im", "traceEmotion", "json file not exist,path=" + jsonPath);
        EmotionPackageMgr.onPackageError(this.manager, this.packageId, "Parse json failed");
        EmotionPackageMgr.removeLoader(this.manager, this.loaderKey);
    }

    @Override
    public void onStepError(EmotionStep step, boolean z) {
        if (AndroidInstantRuntime.support($ipChange, "-1547850182")) {
            $ipChange.ipc$dispatch("-1547850182", new Object[]{this, step, Boolean.valueOf(z)});
            return;
        }
        // Any unzip failure gets this one fixed message, whatever the step or the boolean
        // argument.
        EmotionPackageMgr.onPackageError(this.manager, this.packageId, "Upzip failed");
        EmotionPackageMgr.removeLoader(this.manager, this.loaderKey);
    }
}
