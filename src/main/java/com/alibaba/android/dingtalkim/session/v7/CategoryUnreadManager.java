package com.alibaba.android.dingtalkim.session.v7;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.conversation.SubDomain;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Counts the unread messages of each category's conversations and gives the counts to the
 * registered session homes' tab managers. The IM server gives conversations no category other
 * than 0 (all), so that tab carries the whole count.
 */
public class CategoryUnreadManager {
    private static final CategoryUnreadManager INSTANCE = new CategoryUnreadManager();
    private final Map<TabManager, SubDomain> managers = new ConcurrentHashMap<>();
    private final Map<Long, Integer> counts = new ConcurrentHashMap<>();

    public static CategoryUnreadManager getInstance() {
        return INSTANCE;
    }

    public void register(TabManager manager, SubDomain subDomain) {
        managers.put(manager, subDomain);
    }

    public void unregister(TabManager manager) {
        managers.remove(manager);
    }

    /** The category's unread count at the last refresh. */
    public int getUnread(long categoryId) {
        Integer count = counts.get(categoryId);
        return count == null ? 0 : count;
    }

    /** Forgets the counts and counts again. */
    public void reset() {
        counts.clear();
        refresh();
    }

    public void refresh() {
        if (managers.isEmpty()) {
            return;
        }
        IMEngine.getIMService(ConversationService.class).listConversations(new Callback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                int unread = 0;
                for (Conversation c : list) {
                    unread += c.unreadMessageCount();
                }
                counts.put(0L, unread);
                for (TabManager manager : managers.keySet()) {
                    manager.onUnreadChanged();
                }
            }

            @Override
            public void onException(String code, String reason) {
            }

            @Override
            public void onProgress(List<Conversation> data, int progress) {
            }
        }, -1);
    }
}
