package com.alibaba.android.dingtalk.permission.compat.avoid;

/**
 * Callback of one permission request, handed to the host when it may intercept the request.
 */
public interface IPermissionCallback {
}
