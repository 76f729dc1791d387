package com.alibaba.android.dingtalkim.mgr.emotion;

/** Tells the package listeners and the caller of a sync that the package list is saved. */
public class PackageListSavedCallback implements Runnable {
    public final SavePackageListTask parent;

    public PackageListSavedCallback(SavePackageListTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        EmotionPackageMgr.notifyChange(parent.parent.manager);
        if (parent.parent.listener != null) {
            parent.parent.listener.onDataReceived(parent.result);
        }
    }
}
