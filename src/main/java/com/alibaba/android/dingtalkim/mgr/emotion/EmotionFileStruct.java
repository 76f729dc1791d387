package com.alibaba.android.dingtalkim.mgr.emotion;

import java.io.File;

import unnamed.AppContextHolder;

/** Where a package lives on the device: its downloaded zip, the folder it unpacks to, and its config. */
public final class EmotionFileStruct {
    private EmotionFileStruct() {
    }

    private static File root() {
        return new File(AppContextHolder.getInstance().getContext().getFilesDir(), "emotion");
    }

    public static String getDownloadFilePath(String packageId) {
        return new File(root(), packageId + ".zip").getPath();
    }

    public static String getTargetDirPath(String packageId) {
        return new File(root(), packageId).getPath();
    }

    public static String getConfigJsonPath(String packageId) {
        return new File(getTargetDirPath(packageId), "config.json").getPath();
    }
}
