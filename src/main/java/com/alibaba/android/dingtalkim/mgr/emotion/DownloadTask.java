/*
 * Starts the download of one emotion package for EmotionPackageMgr. It looks the package up and
 * skips it if a downloader is already registered under the package's loader key. Otherwise it
 * builds a downloader for the package's download file and target directory, registers it, attaches
 * a DownloadListener and tags it with the package id. Downloads are serialized through the
 * manager's requesting flag: while one is active, new downloaders join the pending list instead of
 * starting.
 */
package com.alibaba.android.dingtalkim.mgr.emotion;

import com.alibaba.android.dingtalkim.models.EmotionPackageObject;
import com.alibaba.doraemon.impl.request.basechain.RequestChannel;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.HashMap;

import unnamed.CompatLogger;

public class DownloadTask implements Runnable {
    private static transient IpChange $ipChange;
    public final EmotionPackageMgr manager;
    public final long packageId;
    public final boolean flag;

    public DownloadTask(EmotionPackageMgr emotionPackageMgr, long packageId, boolean flag) {
        this.manager = emotionPackageMgr;
        this.packageId = packageId;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (AndroidInstantRuntime.support($ipChange, "-37840000")) {
            $ipChange.ipc$dispatch("-37840000", new Object[]{this});
            return;
        }
        // A null model means the manager has no such package; nothing is registered, so a later
        // task for the same id is not blocked.
        EmotionPackageObject packageObject = this.manager.getPackageById(this.packageId);
        if (packageObject == null) {
            CompatLogger.log("im", "traceEmotion", "model null,pid=" + this.packageId);
            return;
        }
        String loaderKey = EmotionPackageMgr.getLoaderKey(packageObject.packageId);
        // The loader map acts as an in-flight guard: a second task for a package whose download or
        // install is still registered returns here, so the package is not fetched twice.
        if (EmotionPackageMgr.containsLoader(this.manager, loaderKey)) {
            CompatLogger.log("im", "traceEmotion", "in loaders,pid=" + this.packageId);
            return;
        }
        String filePath = EmotionFileStruct.getDownloadFilePath(String.valueOf(packageObject.packageId));
        String targetDir = EmotionFileStruct.getTargetDirPath(String.valueOf(packageObject.packageId));
        EmotionDownloader downloader;
        // Both branches use the same file path, target directory and media id; the HTTP option
        // only adds RequestChannel.HTTP through the builder.
        if (EmotionPackageMgr.useHttpChannel(this.manager)) {
            downloader = new EmotionDownloader.Builder().setFilePath(filePath).setTargetDir(targetDir).setMediaId(packageObject.packageMediaId).setChannel(RequestChannel.HTTP).build();
        } else {
            downloader = new EmotionDownloader(filePath, targetDir, packageObject.packageMediaId);
        }
        // Registered before the queue check, so a queued downloader also blocks duplicate tasks
        // while it waits.
        EmotionPackageMgr.putLoader(this.manager, loaderKey, downloader);
        downloader.setListener(new DownloadListener(this));
        // This map is passed back in each DownloadListener callback; "dataId" carries the package
        // id the listener reads, and "downloadType" marks the payload as a zip.
        HashMap hashMap = new HashMap();
        hashMap.put("dataId", packageObject.packageId);
        hashMap.put("downloadType", EmotionDownloader.DownloadType.ZIP);
        downloader.setExtras(hashMap);
        CompatLogger.log("im", "traceEmotion", "isRequesting=" + EmotionPackageMgr.isRequesting(this.manager) + ",pid=" + this.packageId);
        // Only one download runs at a time; the rest wait in the queue
        if (EmotionPackageMgr.isRequesting(this.manager)) {
            EmotionPackageMgr.getPendingDownloaders(this.manager).add(downloader);
            return;
        }
        downloader.start();
        // Once the flag is true, later tasks queue instead of starting until the manager clears
        // it.
        EmotionPackageMgr.setRequesting(this.manager, true);
    }
}
