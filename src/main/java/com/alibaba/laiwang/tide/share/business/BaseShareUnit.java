package com.alibaba.laiwang.tide.share.business;

import android.content.pm.PackageManager;

import unnamed.AppContextHolder;

/** One channel of the share panel: it sends a share its own way. */
public abstract class BaseShareUnit {
    private final ShareUnitInfo shareUnitInfo;

    public BaseShareUnit(ShareUnitInfo shareUnitInfo) {
        this.shareUnitInfo = shareUnitInfo;
    }

    public ShareUnitInfo getShareUnitInfo() {
        return shareUnitInfo;
    }

    /** Whether the app the channel shares through is on the device. */
    public boolean isShareAppInstalled(String packageName) {
        try {
            AppContextHolder.getInstance().getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public abstract void share(ShareInfo shareInfo);
}
