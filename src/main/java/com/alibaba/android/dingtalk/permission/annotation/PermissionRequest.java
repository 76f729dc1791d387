package com.alibaba.android.dingtalk.permission.annotation;

/**
 * A permission request held open while its rationale is shown: proceed asks the system, cancel
 * reports the refusal.
 */
public interface PermissionRequest {
    void proceed();

    void cancel();
}
