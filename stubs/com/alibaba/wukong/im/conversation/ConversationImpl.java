// Stand-in for the Wukong IM SDK's ConversationImpl: a conversation kept in the in-process
// IMStore; calls that would go to the IM server read and write that store.
package com.alibaba.wukong.im.conversation;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.GroupIconObject;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.message.MessageImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationImpl implements Conversation, Serializable {

    private final String cid;
    private final int type;
    private String title;
    private String icon;
    private GroupIconType iconType = GroupIconType.AUTOMATIC;
    private final long ownerId;
    private long tag;
    private ConversationStatus status = ConversationStatus.NORMAL;
    private int unread;
    private transient Message latest;
    private long lastModify;
    private long top;
    private boolean notificationEnabled = true;
    private boolean parent;
    private final Map<String, String> extension = new HashMap<>();
    private final Map<String, String> localExtras = new HashMap<>();

    public ConversationImpl(String cid, int type, String title, String icon, long ownerId, long createdAt) {
        this.cid = cid;
        this.type = type;
        this.title = title;
        this.icon = icon;
        this.ownerId = ownerId;
        this.lastModify = createdAt;
    }

    /** True for no conversation, or for a parent (folder) conversation that holds others. */
    public static boolean isAbsentOrParent(ConversationImpl c) {
        return c == null || c.parent;
    }

    public void setParent(boolean parent) {
        this.parent = parent;
    }

    @Override public String alias() { return null; }
    @Override public synchronized String groupIcon() { return icon; }
    @Override public boolean getOnlyOwnerModifiable() { return false; }

    @Override
    public synchronized void updateExtensionByKeys(Map<String, String> extensions, Callback<Void> callback) {
        extension.putAll(extensions);
        CallbackUtils.onSuccess(callback, null);
    }

    private static IMStore store() {
        return IMStore.get();
    }

    @Override public String conversationId() { return cid; }
    @Override public String title() { return title; }
    @Override public int type() { return type; }
    @Override public boolean isSingleChat() { return type == TYPE_SINGLE; }
    @Override public boolean isGroupChat() { return type == TYPE_GROUP; }
    @Override public long tag() { return tag; }
    @Override public ConversationStatus status() { return status; }
    @Override public synchronized int unreadMessageCount() { return unread; }
    @Override public synchronized Message latestMessage() { return latest; }
    @Override public synchronized long getLastModify() { return lastModify; }
    @Override public synchronized long getTop() { return top; }
    @Override public synchronized boolean isNotificationEnabled() { return notificationEnabled; }
    @Override public long getOwnerId() { return ownerId; }

    public void setTag(long tag) { this.tag = tag; }
    public void setStatus(ConversationStatus status) { this.status = status; }
    public synchronized void setTop(long top) { this.top = top; }
    public synchronized void setNotificationEnabled(boolean enabled) { this.notificationEnabled = enabled; }
    public void setTitle(String title) { this.title = title; }

    @Override
    public boolean isParent() {
        return parent;
    }

    @Override
    public void resetUnreadCount() {
        int was;
        synchronized (this) {
            was = unread;
            unread = 0;
        }
        if (was > 0) {
            store().fireChanged("unread", this);
        }
    }

    @Override
    public void markUnread() {
        synchronized (this) {
            if (unread > 0) {
                return;
            }
            unread = 1;
        }
        store().fireChanged("unread", this);
    }

    @Override
    public void updateNotification(boolean enabled, Callback<Void> callback) {
        setNotificationEnabled(enabled);
        store().fireChanged("notification", this);
        CallbackUtils.onSuccess(callback, null);
    }

    public synchronized void onNewMessage(Message m, boolean unreadForMe) {
        latest = m;
        lastModify = m.createdAt();
        if (unreadForMe) {
            unread++;
        }
    }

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

    /** Keeps a value on this device only (such as where the chat should open). */
    public synchronized void putLocalExtra(String key, String value) {
        localExtras.put(key, value);
    }

    @Override
    public synchronized Map<String, String> localExtras() {
        return new HashMap<>(localExtras);
    }

    @Override
    public void stayOnTop(boolean top, Callback<Long> callback) {
        long sort = store().top(cid, top);
        store().fireChanged("top", this);
        CallbackUtils.onSuccess(callback, sort);
    }

    @Override
    public void addMembers(List<Long> uids, Callback<List<Long>> callback) {
        store().addMembers(cid, uids);
        CallbackUtils.onSuccess(callback, store().members(cid));
    }

    @Override
    public void updateGroupIcon(GroupIconType iconType, String icon, Message systemMessage, Callback<GroupIconObject> callback) {
        if (type != TYPE_GROUP) {
            CallbackUtils.onException(callback, "400", "not a group");
            return;
        }
        if (iconType == GroupIconType.CUSTOM && (icon == null || icon.isEmpty())) {
            CallbackUtils.onException(callback, "400", "custom icon needs a url");
            return;
        }
        synchronized (this) {
            this.iconType = iconType;
            this.icon = iconType == GroupIconType.AUTOMATIC ? null : icon;
            if (iconType == GroupIconType.CUSTOM) {
                // a custom icon is kept in the "icon" extension too, which the client clears on removal
                extension.put("icon", icon);
            }
        }
        sendSystemMessage(systemMessage);
        CallbackUtils.onSuccess(callback, new GroupIconObject(cid, this.iconType, this.icon));
    }

    private void sendSystemMessage(Message m) {
        if (m instanceof MessageImpl && m.conversation() == null) {
            store().storeMessage(this, (MessageImpl) m);
        }
    }

    @Override
    public void listPreviousMessages(Message from, int count, Callback<List<Message>> callback) {
        listPreviousMessages(from, false, count, callback);
    }

    @Override
    public void listPreviousMessages(Message from, boolean includeFrom, int count, Callback<List<Message>> callback) {
        if (count <= 0) {
            CallbackUtils.onException(callback, "400", "count must be positive");
            return;
        }
        CallbackUtils.onSuccess(callback, store().previous(cid, from, includeFrom, count));
    }

    @Override
    public void getMessage(long messageId, Callback<Message> callback) {
        MessageImpl m = store().message(cid, messageId);
        if (m == null) {
            CallbackUtils.onException(callback, "404", "no message " + messageId + " in " + cid);
        } else {
            CallbackUtils.onSuccess(callback, m);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Conversation && cid.equals(((Conversation) o).conversationId());
    }

    @Override
    public int hashCode() {
        return cid.hashCode();
    }
}
