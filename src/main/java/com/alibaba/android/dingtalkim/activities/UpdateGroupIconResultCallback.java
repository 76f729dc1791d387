/*
 * Final step of the avatar-removal chain: it updates the avatar view on the settings screen and
 * dismisses the loading dialog, on success or failure.
 */
package com.alibaba.android.dingtalkim.activities;

import android.text.TextUtils;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.GroupIconObject;

import unnamed.DisplayUtils2;

public class UpdateGroupIconResultCallback implements Callback<GroupIconObject> {
    public final UpdateGroupIconCallback callback;

    public UpdateGroupIconResultCallback(UpdateGroupIconCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onProgress(GroupIconObject data, int progress) {

    }

    @Override
    public void onSuccess(GroupIconObject iconObject) {
        GroupIconMenuListener menuListener = this.callback.confirmListener.menuListener;
        // A non-empty default icon captured with the menu wins over the server's result; otherwise
        // the returned group icon is used, and a null result leaves the avatar view as it was.
        if (!TextUtils.isEmpty(menuListener.defaultIcon)) {
            ConversationSettingsActivity.getGroupIconView(menuListener.clickListener.settingsActivity).setAvatar(
                    null,
                    menuListener.defaultIcon);
        } else {
            if (iconObject != null) {
                ConversationSettingsActivity.getGroupIconView(menuListener.clickListener.settingsActivity).setAvatar(
                        null,
                        iconObject.groupIcon);
            }
        }
        menuListener.clickListener.settingsActivity.dismissLoadingDialog();
    }

    @Override
    public void onException(String code, String reason) {
        // The error path mirrors UpdateGroupIconCallback: dismiss the loading dialog, then show
        // the error.
        this.callback.confirmListener.menuListener.clickListener.settingsActivity.dismissLoadingDialog();
        DisplayUtils2.showError(code, reason);
    }


}
