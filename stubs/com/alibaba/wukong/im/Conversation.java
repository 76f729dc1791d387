// Stand-in for the Wukong IM SDK's Conversation: a chat (single or group) as the IM server keeps
// it; here ConversationImpl over the in-process IMStore.
package com.alibaba.wukong.im;

import com.alibaba.wukong.Callback;

import java.util.List;
import java.util.Map;

public interface Conversation extends java.io.Serializable {

    int TYPE_SINGLE = 1;
    int TYPE_GROUP = 2;

    enum ConversationStatus {
        NORMAL, HIDE, QUIT, KICKOUT, DISBAND, OFFLINE
    }

    enum GroupIconType {
        AUTOMATIC, CUSTOM
    }

    String conversationId();

    String title();

    /** The name the user gave the chat; null when none. */
    String alias();

    int type();

    boolean isSingleChat();

    boolean isGroupChat();

    /** A folder conversation that holds others. */
    boolean isParent();

    long tag();

    ConversationStatus status();

    int unreadMessageCount();

    void resetUnreadCount();

    /** Marks a read chat unread again (it counts one unread message). */
    void markUnread();

    Message latestMessage();

    long getLastModify();

    long getTop();

    boolean isNotificationEnabled();

    void updateNotification(boolean enabled, Callback<Void> callback);

    long getOwnerId();

    String extension(String key);

    Map<String, String> extension();

    Map<String, String> localExtras();

    void stayOnTop(boolean top, Callback<Long> callback);

    /** Adds the users to the group; calls back with the group's members after. */
    void addMembers(List<Long> uids, Callback<List<Long>> callback);

    /** The group's icon; null while it shows the automatic one. */
    String groupIcon();

    /** True when only the owner may change the group's name and icon. */
    boolean getOnlyOwnerModifiable();

    /** Sets the given extension keys and keeps the others. */
    void updateExtensionByKeys(Map<String, String> extensions, Callback<Void> callback);

    void updateGroupIcon(GroupIconType type, String icon, Message systemMessage, Callback<GroupIconObject> callback);

    void listPreviousMessages(Message from, int count, Callback<List<Message>> callback);

    void listPreviousMessages(Message from, boolean includeFrom, int count, Callback<List<Message>> callback);

    void getMessage(long messageId, Callback<Message> callback);
}
