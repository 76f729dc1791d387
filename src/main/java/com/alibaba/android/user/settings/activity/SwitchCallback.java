/*
 * Handles the result of saving the unread status setting, keeping the listener that holds the
 * switch and the value that was requested. Success and progress do nothing. On an exception the
 * switch goes back to its previous state and an error is shown.
 */
package com.alibaba.android.user.settings.activity;

import com.alibaba.android.user.contact.utils.UserUtils;
import com.alibaba.doraemon.androidutils.HandlerUtils;
import com.alibaba.wukong.Callback;

import unnamed.StringRes2;
import unnamed.ResourceUtils;
import unnamed.ActivityUtils;

public class SwitchCallback implements Callback<Void> {

    public final UnreadStatusListener unreadListener;
    public final boolean enabled;

    public SwitchCallback(UnreadStatusListener unreadListener, boolean enabled) {
        this.unreadListener = unreadListener;
        this.enabled = enabled;
    }

    @Override
    public void onProgress(Void data, int progress) {

    }

    @Override
    public void onSuccess(Void data) {

    }

    @Override
    public void onException(String code, String reason) {
        // The view is reverted directly on the main thread; from any other thread the same work is
        // posted as a SwitchRevertRunnable to the main looper.
        if (UserUtils.isMainThread()) {
            unreadListener.switchView.setChecked(!enabled);
            ActivityUtils.showError(code, ResourceUtils.getString(StringRes2.dt_bizcard_service_exception));
        } else {
            HandlerUtils.getMainLooperHandler().post(new SwitchRevertRunnable(this, code));
        }
    }
}
