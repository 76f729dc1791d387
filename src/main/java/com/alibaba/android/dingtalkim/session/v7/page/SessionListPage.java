package com.alibaba.android.dingtalkim.session.v7.page;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalkim.activities.ChatMsgActivity;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkim.base.fragments.SessionFragment;
import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.android.dingtalkim.base.session.SessionListener;
import com.alibaba.android.dingtalkim.session.v7.PageManager;
import com.alibaba.android.dingtalkim.session.v7.holder.SessionTextItemHolder;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.category.CategoryObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.CategorySessionPage;

/**
 * A category's page of the session list: the user's conversations that the IM service lists and
 * the category takes (category 0, all of them; the IM server gives conversations no other
 * category), less those the applied filter drops. It loads while active and visible; a tap on a
 * row goes to the home's own click handler, else opens the chat.
 */
public class SessionListPage extends CategorySessionPage {
    public final String conversationKey;
    public final ArrayList<DingtalkConversation> conversations = new ArrayList<>();
    public IMInterface.ConversationFilter filter;
    public RecyclerView recyclerView;
    public boolean visible = true;
    private final Adapter adapter = new Adapter();

    public SessionListPage(CategoryObject category, String conversationKey) {
        super(category);
        this.conversationKey = conversationKey;
    }

    @Override
    public View getView() {
        if (recyclerView == null && activity != null) {
            recyclerView = new RecyclerView(activity);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            if (pageManager != null) {
                recyclerView.setRecycledViewPool(pageManager.getRecyclerPool());
            }
            recyclerView.setAdapter(adapter);
        }
        return recyclerView;
    }

    @Override
    public void onPageActive(int reason) {
        super.onPageActive(reason);
        if (visible) {
            load();
        }
    }

    /** Whether the page keeps this conversation: category 0 keeps every one. */
    public boolean accepts(Conversation conversation) {
        return getCategoryId() == 0L && (filter == null || filter.accept(conversation));
    }

    public void load() {
        IMEngine.getIMService(ConversationService.class).listConversations(new Callback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                conversations.clear();
                int unread = 0;
                for (Conversation c : list) {
                    if (accepts(c)) {
                        DingtalkConversation item = new DingtalkConversation();
                        item.mConversation = c;
                        conversations.add(item);
                        unread += c.unreadMessageCount();
                    }
                }
                adapter.notifyDataSetChanged();
                PageManager.IPageContextCallback home = pageManager == null ? null : pageManager.getCallback();
                if (home == null) {
                    return;
                }
                for (SessionListener l : home.getSessionListeners()) {
                    l.onLoadSuccess(list, false);
                    l.onSessionDataChange(new ArrayList<>(conversations));
                    l.onSessionDataLoaderFinish(true, new ArrayList<>(conversations));
                }
                home.onUpdateDisplayViewUnreadCount(unread);
                home.getAllDataLoadListener().loadDataDone();
            }

            @Override
            public void onException(String code, String reason) {
                PageManager.IPageContextCallback home = pageManager == null ? null : pageManager.getCallback();
                if (home != null) {
                    for (SessionListener l : home.getSessionListeners()) {
                        l.onLoadError();
                        l.onSessionDataLoaderFinish(false, new ArrayList<>(conversations));
                    }
                }
            }

            @Override
            public void onProgress(List<Conversation> data, int progress) {
            }
        }, -1);
    }

    public void applyFilter(IMInterface.ConversationFilter filter) {
        this.filter = filter;
        if (active && visible) {
            load();
        }
    }

    public boolean isListEmpty() {
        return conversations.isEmpty();
    }

    public void onVisible() {
        visible = true;
        if (active) {
            load();
        }
    }

    public void onHidden() {
        visible = false;
    }

    public List<DingtalkConversation> getConversations() {
        return new ArrayList<>(conversations);
    }

    public void onItemClick(DingtalkConversation item) {
        SessionFragment.CustomConversationClickListener custom = pageManager == null ? null : pageManager.getCustomClickListener();
        if (custom != null && custom.onConversationClick(item)) {
            return;
        }
        activity.startActivity(new Intent(activity, ChatMsgActivity.class).putExtra("conversation_id", item.mConversation.conversationId()));
    }

    class Adapter extends RecyclerView.Adapter<SessionTextItemHolder> {
        @Override
        public int getItemViewType(int position) {
            return SessionTextItemHolder.getViewType();
        }

        @NonNull
        @Override
        public SessionTextItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SessionTextItemHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SessionTextItemHolder holder, int position) {
            final DingtalkConversation item = conversations.get(position);
            holder.bind(item);
            holder.itemView.setOnClickListener(v -> onItemClick(item));
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    }
}
