package com.alibaba.android.dingtalkim.chat.chatinput;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.message.MessageBuilder;
import com.alibaba.wukong.im.message.MessageBuilderParam;
import com.alibaba.wukong.im.message.MessageImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ImLogger;
import unnamed.MessageEditDispatcher;
import unnamed.ResultCallback;

/**
 * Sends the text a custom message's template gives into its chat, or rewrites the message with it.
 * The IM server of this build sends no notifications, so whether one is asked for changes nothing.
 */
public final class CustomMessageManager {

    private static final String TAG = "CustomMessageManager";
    private static final CustomMessageManager INSTANCE = new CustomMessageManager();

    /** A custom message: its templates (each a text by language, such as "zh_CN") and whom they @-mention. */
    public static class CustomMessage {
        public List<Map<String, String>> templates;
        /** Mentioned users' ids (as text) to the names shown. */
        public Map<String, String> atUsers;

        /** The mentioned users by id; entries whose id is not a number are left out. */
        public Map<Long, String> convert() {
            Map<Long, String> result = new LinkedHashMap<>();
            if (atUsers != null) {
                for (Map.Entry<String, String> e : atUsers.entrySet()) {
                    try {
                        result.put(Long.parseLong(e.getKey().trim()), e.getValue());
                    } catch (NumberFormatException | NullPointerException ignored) {
                        // not a user id
                    }
                }
            }
            return result;
        }
    }

    private CustomMessageManager() {
    }

    public static CustomMessageManager getInstance() {
        return INSTANCE;
    }

    private static void withConversation(String cid, final Callback<Conversation> callback) {
        IMEngine.getIMService(ConversationService.class).getConversation(callback, cid);
    }

    public void sendMessage(String cid, final MessageBuilderParam params, boolean notify) {
        withConversation(cid, new Logged<Conversation>("send") {
            @Override
            public void onSuccess(Conversation conversation) {
                MessageBuilder.buildTextMessage(params).sendTo(conversation, new Logged<Message>("send"));
            }
        });
    }

    /** Rewrites the message with the text, mentioning atUsers; open chats hear of the edit. */
    public void updateMessage(String cid, final long messageId, boolean notify, final String text, final Map<Long, String> atUsers) {
        withConversation(cid, new Logged<Conversation>("update") {
            @Override
            public void onSuccess(Conversation conversation) {
                conversation.getMessage(messageId, new Logged<Message>("update") {
                    @Override
                    public void onSuccess(Message message) {
                        if (message == null) {
                            onException("404", "no message " + messageId);
                            return;
                        }
                        message.edit(new MessageContent.TextContent(text), new Logged<Message>("update") {
                            @Override
                            public void onSuccess(Message edited) {
                                ((MessageImpl) edited).setAtOpenIds(atUsers == null ? null : new ArrayList<>(atUsers.keySet()));
                                MessageEditDispatcher.INSTANCE.onMessageEdited(edited, "local");
                            }
                        });
                    }
                });
            }
        });
    }

    /** A step whose failure is only logged. */
    private static class Logged<T> extends ResultCallback<T> {
        private final String action;

        Logged(String action) {
            this.action = action;
        }

        @Override
        public void onSuccess(T result) {
        }

        @Override
        public void onException(String code, String reason) {
            ImLogger.debug(TAG, action + " failed, code: " + code + ", reason: " + reason);
        }
    }
}
