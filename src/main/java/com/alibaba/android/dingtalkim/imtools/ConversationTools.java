package com.alibaba.android.dingtalkim.imtools;

import android.content.Context;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.message.MessageBuilder;
import com.alibaba.wukong.im.message.MessageBuilderParam;

import java.util.HashMap;

import unnamed.AppContextHolder;
import unnamed.AppStrings;

/**
 * Builds the system messages that tell a group what one of its members changed.
 */
public class ConversationTools {
    public enum BuildPurpose {
        removeGroupAvatar
    }

    private static final ConversationTools INSTANCE = new ConversationTools();

    public static ConversationTools getInstance() {
        return INSTANCE;
    }

    /**
     * Builds the message of purpose, sent by uid in the conversation cid of the organisation
     * orgId; the message is not sent yet.
     */
    public void buildMessage(String cid, long orgId, long uid, String extra, BuildPurpose purpose, Callback<Message> callback) {
        Context context = AppContextHolder.getInstance().getContext();
        MessageBuilderParam param = new MessageBuilderParam();
        param.text = context.getString(AppStrings.im_group_avatar_removed_message);
        param.extension = new HashMap<>();
        param.extension.put("purpose", purpose.name());
        param.extension.put("orgId", String.valueOf(orgId));
        if (extra != null) {
            param.extension.put("extra", extra);
        }
        CallbackUtils.onSuccess(callback, MessageBuilder.buildTextMessage(param));
    }
}
