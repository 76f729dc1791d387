package com.alibaba.android.dingtalkim.imtools;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.message.MessageBuilderParam;

import java.util.HashMap;
import java.util.Map;

/** Sends messages into a chat from what they are built of. */
public interface ChatMessageSender {

    /** A text message's parameters: the text, with the people it @-mentions, typed or picked. */
    static MessageBuilderParam buildTextParam(String text, Map<Long, String> manualAtModels, Map<Long, String> atModels) {
        MessageBuilderParam param = new MessageBuilderParam();
        param.text = text;
        Map<Long, String> at = new HashMap<>();
        if (manualAtModels != null) {
            at.putAll(manualAtModels);
        }
        if (atModels != null) {
            at.putAll(atModels);
        }
        param.atOpenIds = at.isEmpty() ? null : at;
        return param;
    }

    /** Sends a text message built of param; callback (may be null) hears how it went. */
    void sendMessage(MessageBuilderParam param, Callback<Message> callback);
}
