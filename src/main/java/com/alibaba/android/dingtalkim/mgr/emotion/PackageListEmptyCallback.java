package com.alibaba.android.dingtalkim.mgr.emotion;

/** Tells the caller of a package list sync that the server listed no packages. */
public class PackageListEmptyCallback implements Runnable {
    public final PackageListListener parent;

    public PackageListEmptyCallback(PackageListListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (parent.listener != null) {
            parent.listener.onDataReceived(null);
        }
    }
}
