package com.alibaba.android.dingtalkbase.utils;

/** Permission checks that end asynchronously, such as asking for the overlay permission. */
public final class PermissionCheckUtil {

    private PermissionCheckUtil() {
    }

    /** Hears whether the permission was granted once the check is over. */
    public interface OnPermissionCheckListener {
        void onPermissionGranted(boolean granted);
    }
}
