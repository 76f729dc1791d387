/*
 * Turns the progress callbacks of one emotion package downloader into calls on the
 * EmotionPackageMgr that owns the DownloadTask which created this listener. The package id comes
 * back from the downloader's extras map under "dataId", which DownloadTask fills before starting.
 * Init and Downloading report progress. Installing calls onDownloadEnd and starts installation on
 * the "EmotionPackageMgr" thread. Error and Cancel call onDownloadEnd and remove the package's
 * loader.
 */
package com.alibaba.android.dingtalkim.mgr.emotion;

import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.HashMap;

import unnamed.ActivityUtils;
import unnamed.NumberUtils;

public class DownloadListener implements EmotionDownloader.DownloaderListener {
    private static transient IpChange $ipChange;
    public final DownloadTask parent;

    public DownloadListener(DownloadTask downloadTask) {
        this.parent = downloadTask;
    }

    @Override
    public void onDownloadChanged(HashMap<String, Object> hashMap, EmotionDownloader.DownloadInfo status) {
        if (AndroidInstantRuntime.support($ipChange, "751664091")) {
            $ipChange.ipc$dispatch("751664091", new Object[]{this, hashMap, status});
            return;
        }
        // The cast relies on "dataId" holding a Long, which is what DownloadTask puts there from
        // packageObject.packageId.
        long packageId = NumberUtils.toLong((Long) hashMap.get("dataId"));
        // The same key DownloadTask used to register the downloader, so removing it here lets a
        // later DownloadTask for this package pass its containsLoader check.
        String loaderKey = EmotionPackageMgr.getLoaderKey(packageId);
        switch (status.status) {
            case Init:
                // Init records the start, then falls into Downloading so the initial progress is
                // reported as well.
                EmotionPackageMgr.onDownloadInit(this.parent.manager, packageId);
                // falls through to also report the progress
            case Downloading:
                EmotionPackageMgr.onDownloadProgress(this.parent.manager, packageId, status.progress);
                return;
            case Installing:
                EmotionPackageMgr.onInstalling(this.parent.manager, packageId);
                EmotionPackageMgr.onDownloadEnd(this.parent.manager);
                // The loader is not removed here; the unzip, parse and check step observers remove
                // it when installation succeeds or fails.
                ActivityUtils.getThread("EmotionPackageMgr").start(new InstallPackageTask(this, hashMap, status));
                return;
            case Error:
                EmotionPackageMgr.onPackageError(this.parent.manager, packageId, status.error.getMessage());
                EmotionPackageMgr.onDownloadEnd(this.parent.manager);
                EmotionPackageMgr.removeLoader(this.parent.manager, loaderKey);
                return;
            case Cancel:
                EmotionPackageMgr.onDownloadEnd(this.parent.manager);
                EmotionPackageMgr.removeLoader(this.parent.manager, loaderKey);
                return;
            default:
                return;
        }
    }
}
