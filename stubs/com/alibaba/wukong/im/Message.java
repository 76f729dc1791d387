// Stand-in for the Wukong IM SDK's Message: one message of a conversation as the IM server keeps
// it; here MessageImpl, stored in the in-process IMStore.
package com.alibaba.wukong.im;

import com.alibaba.wukong.Callback;

import java.util.List;
import java.util.Map;

public interface Message {

    enum ReadStatus {
        UNREAD(0), READ(1);

        private final int value;

        ReadStatus(int value) {
            this.value = value;
        }

        public int typeValue() {
            return value;
        }
    }

    enum MessageStatus {
        OFFLINE, SENDING, SENT, FAILED
    }

    long messageId();

    Conversation conversation();

    MessageContent messageContent();

    long senderId();

    long createdAt();

    MessageStatus status();

    int recallStatus();

    String extension(String key);

    Map<String, String> extension();

    Map<String, String> localExtras();

    List<AtMeStatusObject> atStatusObjects();

    Object getMemoryCache(String key);

    void putMemoryCache(String key, Object value);

    /** Sends this message into the conversation; the callback gets the stored message. */
    void sendTo(Conversation conversation, Callback<Message> callback);

    /** Replaces the content of a message the signed-in user sent; another's is refused. */
    void edit(MessageContent content, Callback<Message> callback);

}
