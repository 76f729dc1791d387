// Stand-in for the Wukong IM SDK's ConversationService: finds, lists and creates conversations
// and answers join-group requests, all from the in-process IMStore that stands in for the server.
package com.alibaba.wukong.im;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.idl.im.models.ApplyJoinGroupRecordModel;
import com.alibaba.wukong.idl.im.models.ConversationModel;
import com.alibaba.wukong.idl.im.models.PaginationApplyJoinGroupRecordModel;
import com.alibaba.wukong.im.conversation.ConversationImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ConversationService {

    private final IMStore store;

    public ConversationService(IMStore store) {
        this.store = store;
    }

    public void addConversationChangeListener(ConversationChangeListener listener) {
        store.addChangeListener(listener);
    }

    public void removeConversationChangeListener(ConversationChangeListener listener) {
        store.removeChangeListener(listener);
    }

    public void getConversation(Callback<Conversation> callback, String cid) {
        if (cid == null || cid.isEmpty()) {
            CallbackUtils.onException(callback, "400", "empty conversation id");
            return;
        }
        CallbackUtils.onSuccess(callback, (Conversation) store.conversation(cid));
    }

    /** The stored conversations among cids, in the order asked; unknown ids are left out. */
    public void getConversations(Callback<List<Conversation>> callback, List<String> cids) {
        List<Conversation> out = new ArrayList<>();
        if (cids != null) {
            for (String cid : cids) {
                Conversation c = store.conversation(cid);
                if (c != null) {
                    out.add(c);
                }
            }
        }
        CallbackUtils.onSuccess(callback, out);
    }

    /** The signed-in user's conversations, topped first, then the latest changed first; at most count (negative: all). */
    public void listConversations(Callback<List<Conversation>> callback, int count) {
        List<Conversation> all = new ArrayList<Conversation>(store.allConversations());
        java.util.Collections.sort(all, (a, b) -> a.getTop() != b.getTop() ? Long.compare(b.getTop(), a.getTop()) : Long.compare(b.getLastModify(), a.getLastModify()));
        CallbackUtils.onSuccess(callback, count >= 0 && count < all.size() ? new ArrayList<>(all.subList(0, count)) : all);
    }

    public void createConversation(Callback<Conversation> callback, String title, String icon, int type, Long... uids) {
        try {
            CallbackUtils.onSuccess(callback, (Conversation) store.createConversation(type, title, icon, Arrays.asList(uids)));
        } catch (IllegalArgumentException e) {
            CallbackUtils.onException(callback, "400", e.getMessage());
        }
    }

    /** A conversation from the server's model (kept in the store), or null without an id. */
    public Conversation buildConversation(ConversationModel model) {
        if (model == null || model.conversationId == null || model.conversationId.isEmpty()) {
            return null;
        }
        ConversationImpl c = store.conversation(model.conversationId);
        if (c == null) {
            c = new ConversationImpl(model.conversationId, model.type == null ? Conversation.TYPE_GROUP : model.type,
                    model.title, model.icon, model.ownerId == null ? 0L : model.ownerId,
                    model.lastModify == null ? IMStore.now() : model.lastModify);
            if (model.extension != null) {
                for (java.util.Map.Entry<String, String> e : model.extension.entrySet()) {
                    c.putExtension(e.getKey(), e.getValue());
                }
            }
            store.putConversation(c);
        }
        return c;
    }

    /** Forgets the earliest-visible time; this server sets none, so all history shows already. */
    public void clearServerEarliestTime(String cid) {
    }

    /** Join-group requests to the user's groups, newest first, created before cursor. */
    public void listApplyJoinGroupRecord(long cursor, int pageSize, Callback<PaginationApplyJoinGroupRecordModel> callback) {
        if (pageSize <= 0) {
            CallbackUtils.onException(callback, "400", "page size must be positive");
            return;
        }
        List<ApplyJoinGroupRecordModel> all = store.joinRequests();
        Collections.sort(all, (a, b) -> Long.compare(time(b), time(a)));
        PaginationApplyJoinGroupRecordModel page = new PaginationApplyJoinGroupRecordModel();
        page.applyJoinGroupModels = new ArrayList<>();
        int i = 0;
        while (i < all.size() && time(all.get(i)) >= cursor) {
            i++;
        }
        for (; i < all.size() && page.applyJoinGroupModels.size() < pageSize; i++) {
            page.applyJoinGroupModels.add(all.get(i));
        }
        page.hasMore = i < all.size();
        page.nextCursor = page.applyJoinGroupModels.isEmpty() ? cursor
                : time(page.applyJoinGroupModels.get(page.applyJoinGroupModels.size() - 1));
        CallbackUtils.onSuccess(callback, page);
    }

    private static long time(ApplyJoinGroupRecordModel r) {
        return r.createdAt == null ? 0L : r.createdAt;
    }

    /** Clears the requests created up to createdAt. */
    public void cleanJoinGroupValidationByOwner(long createdAt, Callback<Void> callback) {
        store.removeJoinRequestsUpTo(createdAt);
        CallbackUtils.onSuccess(callback, null);
    }
}
