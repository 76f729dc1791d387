/*
 * Confirms removal of a group avatar. It shows a loading dialog and asks ConversationTools to
 * build the removeGroupAvatar message for the conversation, organization and current user. It
 * hands the result to UpdateGroupIconCallback, which resets the icon and later leads to the
 * loading dialog being dismissed.
 */
package com.alibaba.android.dingtalkim.activities;

import android.content.DialogInterface;

import com.alibaba.android.dingtalk.userbase.UserEngineInterface;
import com.alibaba.android.dingtalkim.imtools.ConversationTools;

import java.util.HashMap;
import java.util.Map;

public class RemoveGroupIconConfirmListener implements DialogInterface.OnClickListener {
    private static final String CUSTOM_ICON = "icon";
    private static final String USE_ENTERPRISE_ICON = "use_enterprise_icon";

    public final GroupIconMenuListener menuListener;

    public RemoveGroupIconConfirmListener(GroupIconMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (menuListener.clickListener.settingsActivity.dingtalkConversation == null
                || menuListener.clickListener.settingsActivity.dingtalkConversation.mConversation == null) {
            return;
        }

        // The loading dialog is dismissed only by UpdateGroupIconCallback or
        // UpdateGroupIconResultCallback, on either success or error.
        menuListener.clickListener.settingsActivity.showLoadingDialog();
        ConversationTools.getInstance().buildMessage(
                menuListener.clickListener.settingsActivity.conversationCid,
                ConversationSettingsActivity.getOrgId(menuListener.clickListener.settingsActivity),
                UserEngineInterface.getInstance().getCurrentUid(),
                null,
                ConversationTools.BuildPurpose.removeGroupAvatar,
                new UpdateGroupIconCallback(this));

        // Runs right after the message build is started, without waiting for it, and blanks both
        // the custom icon and the enterprise-icon extension keys; no callback is passed for this
        // update.
        final Map<String, String> extensions = new HashMap<>();
        extensions.put(CUSTOM_ICON, "");
        extensions.put(USE_ENTERPRISE_ICON, "");
        menuListener.clickListener.settingsActivity.dingtalkConversation.mConversation.updateExtensionByKeys(
                extensions, null);
    }
}
