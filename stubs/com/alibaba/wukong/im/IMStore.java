// Stand-in for the Wukong IM server: one in-process store of conversations, their members and
// messages, categories, group nicknames, join-group requests and cloud settings. The IM services
// read and write it; nothing is canned, every answer comes from what was stored.
package com.alibaba.wukong.im;

import com.alibaba.wukong.auth.AuthService;
import com.alibaba.wukong.im.category.CategoryObject;
import com.alibaba.wukong.im.conversation.ConversationImpl;
import com.alibaba.wukong.im.message.MessageImpl;
import com.alibaba.wukong.idl.im.models.ApplyJoinGroupRecordModel;
import com.alibaba.wukong.settings.CloudSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class IMStore {

    private static final IMStore INSTANCE = new IMStore();

    public static IMStore get() {
        return INSTANCE;
    }

    private final Map<String, ConversationImpl> conversations = new LinkedHashMap<>();
    private final Map<String, List<MessageImpl>> messages = new HashMap<>();
    private final Map<String, List<Long>> members = new HashMap<>();
    private final List<CategoryObject> categories = new ArrayList<>();
    private final List<ApplyJoinGroupRecordModel> joinRequests = new ArrayList<>();
    private final Map<String, CloudSetting> settings = new HashMap<>();
    private final List<String> cancelledTops = new ArrayList<>();
    private final AtomicLong nextMessageId = new AtomicLong(System.currentTimeMillis() * 10);
    private final AtomicLong nextCategoryId = new AtomicLong(1);
    private final List<ConversationChangeListener> changeListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    private IMStore() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long me() {
        return AuthService.getInstance().getOpenId();
    }

    // ---- conversations and members ----

    /** Creates and keeps a conversation; a single chat's id is made of the two user ids. */
    public synchronized ConversationImpl createConversation(int type, String title, String icon, List<Long> uids) {
        List<Long> all = new ArrayList<>();
        all.add(me());
        for (Long u : uids) {
            if (u != null && !all.contains(u)) {
                all.add(u);
            }
        }
        String cid;
        if (type == Conversation.TYPE_SINGLE) {
            if (all.size() != 2) {
                throw new IllegalArgumentException("a single chat has two members");
            }
            long a = Math.min(all.get(0), all.get(1));
            long b = Math.max(all.get(0), all.get(1));
            cid = a + ":" + b;
            ConversationImpl old = conversations.get(cid);
            if (old != null) {
                return old;
            }
        } else {
            cid = "$" + Long.toString(nextMessageId.incrementAndGet(), 36);
        }
        ConversationImpl c = new ConversationImpl(cid, type, title, icon, me(), now());
        conversations.put(cid, c);
        members.put(cid, all);
        messages.put(cid, new ArrayList<MessageImpl>());
        return c;
    }

    public synchronized void putConversation(ConversationImpl c) {
        conversations.put(c.conversationId(), c);
        if (!members.containsKey(c.conversationId())) {
            List<Long> m = new ArrayList<>();
            if (c.getOwnerId() != 0) {
                m.add(c.getOwnerId());
            }
            members.put(c.conversationId(), m);
        }
        if (!messages.containsKey(c.conversationId())) {
            messages.put(c.conversationId(), new ArrayList<MessageImpl>());
        }
    }

    public synchronized ConversationImpl conversation(String cid) {
        return cid == null ? null : conversations.get(cid);
    }

    public synchronized List<Long> members(String cid) {
        List<Long> m = members.get(cid);
        return m == null ? new ArrayList<Long>() : new ArrayList<>(m);
    }

    public synchronized void addMembers(String cid, List<Long> uids) {
        List<Long> m = members.get(cid);
        if (m == null) {
            throw new IllegalArgumentException("no conversation " + cid);
        }
        for (Long u : uids) {
            if (u != null && !m.contains(u)) {
                m.add(u);
            }
        }
    }

    public synchronized void removeMembers(String cid, List<Long> uids) {
        List<Long> m = members.get(cid);
        if (m != null) {
            m.removeAll(uids);
        }
    }

    public synchronized long top(String cid, boolean top) {
        ConversationImpl c = conversations.get(cid);
        long sort = top ? now() : 0L;
        if (!top && c.getTop() > 0) {
            cancelledTops.remove(cid);
            cancelledTops.add(0, cid);
        } else if (top) {
            cancelledTops.remove(cid);
        }
        c.setTop(sort);
        return sort;
    }

    public void addChangeListener(ConversationChangeListener l) {
        if (l != null && !changeListeners.contains(l)) {
            changeListeners.add(l);
        }
    }

    public void removeChangeListener(ConversationChangeListener l) {
        changeListeners.remove(l);
    }

    /** Tells the listeners that c changed: "top", "unread" or "notification". */
    public void fireChanged(String what, Conversation c) {
        List<Conversation> list = java.util.Collections.singletonList(c);
        for (ConversationChangeListener l : changeListeners) {
            if ("top".equals(what)) {
                l.onTopChanged(list);
            } else if ("unread".equals(what)) {
                l.onUnreadCountChanged(list);
            } else {
                l.onNotificationChanged(list);
            }
        }
    }

    /** Ids of the conversations whose pin was cancelled (and not pinned again), latest first. */
    public synchronized List<String> cancelledTops() {
        return new ArrayList<>(cancelledTops);
    }

    public synchronized List<ConversationImpl> allConversations() {
        return new ArrayList<>(conversations.values());
    }

    // ---- messages ----

    public long newMessageId() {
        return nextMessageId.incrementAndGet();
    }

    /** Stores a sent message: it gets an id and time, becomes the latest and counts as unread for others. */
    public synchronized MessageImpl storeMessage(ConversationImpl c, MessageImpl m) {
        List<MessageImpl> list = messages.get(c.conversationId());
        if (list == null) {
            throw new IllegalArgumentException("no conversation " + c.conversationId());
        }
        List<Long> m0 = members.get(c.conversationId());
        if (m0 != null && !m0.contains(m.senderId())) {
            throw new IllegalStateException("sender is not a member of " + c.conversationId());
        }
        m.assign(newMessageId(), c, now());
        list.add(m);
        c.onNewMessage(m, m.senderId() != me());
        return m;
    }

    public synchronized MessageImpl message(String cid, long mid) {
        List<MessageImpl> list = messages.get(cid);
        if (list != null) {
            for (MessageImpl m : list) {
                if (m.messageId() == mid) {
                    return m;
                }
            }
        }
        return null;
    }

    /** Up to count messages before from (newest first); with no from, the newest ones. */
    public synchronized List<Message> previous(String cid, Message from, boolean includeFrom, int count) {
        List<MessageImpl> list = messages.get(cid);
        List<Message> out = new ArrayList<>();
        if (list == null) {
            return out;
        }
        int i = list.size() - 1;
        if (from != null) {
            while (i >= 0 && list.get(i).messageId() != from.messageId()) {
                i--;
            }
            if (i >= 0 && !includeFrom) {
                i--;
            }
        }
        for (; i >= 0 && out.size() < count; i--) {
            out.add(list.get(i));
        }
        return out;
    }

    // ---- categories ----

    /** Told when the server adds or removes one of the user's categories. */
    public interface CategoryObserver {
        void onAdded(CategoryObject category);

        void onRemoved(CategoryObject category);
    }

    private final List<CategoryObserver> categoryObservers = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void addCategoryObserver(CategoryObserver o) {
        categoryObservers.add(o);
    }

    public CategoryObject addCategory(String name) {
        CategoryObject c;
        synchronized (this) {
            c = new CategoryObject(nextCategoryId.getAndIncrement(), name, categories.size());
            categories.add(c);
        }
        for (CategoryObserver o : categoryObservers) {
            o.onAdded(c);
        }
        return c;
    }

    public synchronized List<CategoryObject> categories() {
        return new ArrayList<>(categories);
    }

    public boolean removeCategory(long id) {
        CategoryObject removed = null;
        synchronized (this) {
            for (int i = 0; i < categories.size() && removed == null; i++) {
                if (categories.get(i).getId() == id) {
                    removed = categories.remove(i);
                }
            }
        }
        if (removed == null) {
            return false;
        }
        for (CategoryObserver o : categoryObservers) {
            o.onRemoved(removed);
        }
        return true;
    }

    // ---- join-group requests ----

    public synchronized void addJoinRequest(ApplyJoinGroupRecordModel r) {
        joinRequests.add(r);
    }

    public synchronized List<ApplyJoinGroupRecordModel> joinRequests() {
        return new ArrayList<>(joinRequests);
    }

    public synchronized int removeJoinRequestsUpTo(long createdAt) {
        int before = joinRequests.size();
        joinRequests.removeIf(r -> r.createdAt != null && r.createdAt <= createdAt);
        return before - joinRequests.size();
    }

    // ---- cloud settings ----

    public synchronized CloudSetting setting(String module, String key) {
        return settings.get(module + "\u0000" + key);
    }

    public synchronized void putSetting(CloudSetting s) {
        settings.put(s.getModuleName() + "\u0000" + s.getKey(), s);
    }
}
