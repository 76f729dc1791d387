/*
 * First step of the avatar-removal chain: once the removal message is built, it asks the
 * conversation to switch to an automatic group icon with that message attached, and passes control
 * to UpdateGroupIconResultCallback. On failure it dismisses the loading dialog and shows the
 * error.
 */
package com.alibaba.android.dingtalkim.activities;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;

import unnamed.DisplayUtils2;

public class UpdateGroupIconCallback implements Callback<Message> {
    public final RemoveGroupIconConfirmListener confirmListener;

    public UpdateGroupIconCallback(RemoveGroupIconConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onProgress(Message data, int progress) {

    }

    @Override
    public void onSuccess(Message message) {
        // The loading dialog stays up here; the next callback dismisses it.
        confirmListener.menuListener.clickListener.settingsActivity.dingtalkConversation.mConversation.updateGroupIcon(
                Conversation.GroupIconType.AUTOMATIC,
                null,
                message,
                new UpdateGroupIconResultCallback(this));
    }

    @Override
    public void onException(String code, String reason) {
        confirmListener.menuListener.clickListener.settingsActivity.dismissLoadingDialog();
        DisplayUtils2.showError(code, reason);
    }
}
