package com.alibaba.android.dingtalk.common;

/** Told how a runtime permission request of the common services ended. */
public interface OnPermissionCallback {
    void grant();

    void onDenied();

    void onNeverAsk();
}
