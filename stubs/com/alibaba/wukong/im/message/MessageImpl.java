// Stand-in for the Wukong IM SDK's MessageImpl: a message built on the device or received from
// the IM server; sending stores it in the in-process IMStore.
package com.alibaba.wukong.im.message;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.im.AtMeStatusObject;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.conversation.ConversationImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MessageImpl implements Message, Serializable {

    private long messageId;
    private transient Conversation conversation;
    private volatile MessageContent content;
    private final long senderId;
    private long createdAt;
    private MessageStatus status = MessageStatus.OFFLINE;
    private int recallStatus;
    private final Map<String, String> extension = new HashMap<>();
    private final Map<String, String> localExtras = new HashMap<>();
    private final List<AtMeStatusObject> atStatus = new ArrayList<>();
    private final transient Map<String, Object> memoryCache = new ConcurrentHashMap<>();

    public MessageImpl(MessageContent content, long senderId) {
        this.content = content;
        this.senderId = senderId;
    }

    /** Called by the store when the message is kept: its id, conversation and time. */
    public synchronized void assign(long messageId, Conversation conversation, long createdAt) {
        this.messageId = messageId;
        this.conversation = conversation;
        this.createdAt = createdAt;
        this.status = MessageStatus.SENT;
    }

    @Override public synchronized long messageId() { return messageId; }
    @Override public synchronized Conversation conversation() { return conversation; }
    @Override public MessageContent messageContent() { return content; }
    @Override public long senderId() { return senderId; }
    @Override public synchronized long createdAt() { return createdAt; }
    @Override public synchronized MessageStatus status() { return status; }
    @Override public synchronized int recallStatus() { return recallStatus; }

    @Override
    public synchronized String extension(String key) {
        return extension.get(key);
    }

    @Override
    public synchronized Map<String, String> extension() {
        return new HashMap<>(extension);
    }

    public synchronized void putExtension(String key, String value) {
        extension.put(key, value);
    }

    @Override
    public synchronized Map<String, String> localExtras() {
        return new HashMap<>(localExtras);
    }

    @Override
    public synchronized List<AtMeStatusObject> atStatusObjects() {
        return new ArrayList<>(atStatus);
    }

    public synchronized void setAtOpenIds(List<Long> uids) {
        atStatus.clear();
        if (uids != null) {
            for (Long u : uids) {
                atStatus.add(new AtMeStatusObject(u, ReadStatus.UNREAD.typeValue()));
            }
        }
    }

    @Override
    public Object getMemoryCache(String key) {
        return key == null ? null : memoryCache.get(key);
    }

    @Override
    public void putMemoryCache(String key, Object value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            memoryCache.remove(key);
        } else {
            memoryCache.put(key, value);
        }
    }

    @Override
    public void sendTo(Conversation conversation, Callback<Message> callback) {
        IMStore store = IMStore.get();
        ConversationImpl c = conversation == null ? null : store.conversation(conversation.conversationId());
        if (c == null) {
            synchronized (this) {
                status = MessageStatus.FAILED;
            }
            CallbackUtils.onException(callback, "404", "no such conversation");
            return;
        }
        synchronized (this) {
            if (status == MessageStatus.SENT || status == MessageStatus.SENDING) {
                CallbackUtils.onException(callback, "400", "message already sent");
                return;
            }
            // a message that failed keeps the conversation it was for, so that it can be sent again
            this.conversation = c;
            status = MessageStatus.SENDING;
        }
        try {
            store.storeMessage(c, this);
        } catch (RuntimeException e) {
            synchronized (this) {
                status = MessageStatus.FAILED;
            }
            CallbackUtils.onException(callback, "403", e.getMessage());
            return;
        }
        CallbackUtils.onSuccess(callback, this);
    }

    @Override
    public void edit(MessageContent content, Callback<Message> callback) {
        synchronized (this) {
            if (senderId != IMStore.me() || messageId == 0) {
                CallbackUtils.onException(callback, "403", "only a sent message of your own can be edited");
                return;
            }
            this.content = content;
        }
        CallbackUtils.onSuccess(callback, this);
    }

    public synchronized void setRecallStatus(int recallStatus) {
        this.recallStatus = recallStatus;
    }
}
