package com.alibaba.android.dingtalkim.mgr.emotion;

/** Tells the caller of a sync that the package list could not be saved. */
public class PackageListDbErrorCallback implements Runnable {
    public final SavePackageListTask parent;

    public PackageListDbErrorCallback(SavePackageListTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (parent.parent.listener != null) {
            parent.parent.listener.onException("db_error", "save emotion package list failed");
        }
    }
}
