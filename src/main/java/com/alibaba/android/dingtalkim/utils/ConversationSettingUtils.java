package com.alibaba.android.dingtalkim.utils;

import android.app.Activity;

import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.wukong.im.Conversation;

import unnamed.ImLogger;

/**
 * Opens the pages of a chat's settings. The add-member page is the chat module's (IMInterface);
 * the chat's media and links pages are not in this slice, so those requests are only logged.
 */
public final class ConversationSettingUtils {

    private ConversationSettingUtils() {
    }

    public static void startAddMember(Activity activity, Conversation conversation, boolean fromSingleChat, String identifier, Object extra) {
        IMInterface.getInstance().openAddMemberPage(activity, conversation.conversationId(), null);
    }

    public static void startChatMedia(Activity activity, Conversation conversation, long anchorMessageId) {
        ImLogger.debug("ConversationSettingUtils", "chat media page not in this build, cid: " + conversation.conversationId());
    }

    public static void startChatLinks(Activity activity, Conversation conversation) {
        ImLogger.debug("ConversationSettingUtils", "chat links page not in this build, cid: " + conversation.conversationId());
    }
}
