/*
 * Main-thread form of SwitchCallback's failure handling: it flips the unread status switch back to
 * the opposite of the value that failed and shows a service error.
 */
package com.alibaba.android.user.settings.activity;

import unnamed.StringRes2;
import unnamed.ResourceUtils;
import unnamed.ActivityUtils;

public class SwitchRevertRunnable implements Runnable {
    public final SwitchCallback callback;

    /**
     * Holds the error code from SwitchCallback, passed as the first argument to showError.
     */
    public final String message;

    public SwitchRevertRunnable(SwitchCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        callback.unreadListener.switchView.setChecked(!callback.enabled);
        ActivityUtils.showError(message, ResourceUtils.getString(StringRes2.dt_bizcard_service_exception));
    }
}
