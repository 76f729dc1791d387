package com.alibaba.android.dingtalkim.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.alibaba.android.dingtalkim.chatlist.OnDataChangeListener;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The messages of one chat, oldest first, as the IM service lists them: the latest page first,
 * then earlier pages as the list asks for them.
 */
public class ChatItemAdapter extends BaseAdapter {
    /** The first load of the chat. */
    public static final int MODE_INIT = 0;
    /** A page of earlier messages, put before the ones shown. */
    public static final int MODE_EARLIER = 1;
    public static final int PAGE_SIZE = 20;

    private final Context context;
    private final Conversation conversation;
    private final ListView listView;
    private final List<Message> messages = new ArrayList<>();

    public ChatItemAdapter(Context context, Conversation conversation, ListView listView) {
        this.context = context;
        this.conversation = conversation;
        this.listView = listView;
    }

    public void load(final int mode, final int count, final OnDataChangeListener listener) {
        listener.onLoadStart(mode, null);
        Message from = mode == MODE_EARLIER && !messages.isEmpty() ? messages.get(0) : null;
        conversation.listPreviousMessages(from, count, new Callback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> page) {
                listener.beforeDataChange(mode, null);
                List<Message> oldestFirst = new ArrayList<>(page);
                Collections.reverse(oldestFirst);
                if (mode != MODE_EARLIER) {
                    messages.clear();
                }
                messages.addAll(0, oldestFirst);
                notifyDataSetChanged();
                listener.onDataChange(mode, mode == MODE_EARLIER ? oldestFirst.size() : messages.size() - 1, null);
                listener.onLoadComplete(mode, null, page.size() >= count);
            }

            @Override
            public void onException(String code, String reason) {
                listener.onLoadError(mode, code, reason, null);
            }

            @Override
            public void onProgress(List<Message> data, int progress) {
            }
        });
    }

    /**
     * Puts the list at message: earlier pages are loaded until it is among them; the listener
     * hears its row. The flags (load around it, why) are the caller's.
     */
    public void jumpToMessage(final Message message, final OnDataChangeListener listener, final boolean around, final String reason) {
        int row = locate(message);
        if (row >= 0) {
            listener.onDataChange(MODE_EARLIER, row, reason);
            return;
        }
        load(MODE_EARLIER, PAGE_SIZE, new OnDataChangeListener() {
            @Override
            public void onLoadComplete(int mode, Object tag, boolean hasMore) {
                if (hasMore || locate(message) >= 0) {
                    jumpToMessage(message, listener, around, reason);
                } else {
                    listener.onLoadError(mode, "404", "message " + message.messageId() + " is not in the chat", tag);
                }
            }

            @Override
            public void onLoadError(int mode, String code, String error, Object tag) {
                listener.onLoadError(mode, code, error, tag);
            }
        });
    }

    public void jumpToMessageSmooth(Message message, OnDataChangeListener listener, boolean around, String reason) {
        jumpToMessage(message, listener, around, reason);
    }

    private int locate(Message message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).messageId() == message.messageId()) {
                return i;
            }
        }
        return -1;
    }

    /** Adds a message just sent or received at the end. */
    public void add(Message message) {
        messages.add(message);
        notifyDataSetChanged();
    }

    /** Shows an edited message in its row, where the message is loaded. */
    public void update(Message edited) {
        int row = locate(edited);
        if (row >= 0) {
            messages.set(row, edited);
            notifyDataSetChanged();
        }
    }

    /** Loads the latest page again. */
    public void refresh() {
        load(MODE_INIT, Math.max(PAGE_SIZE, messages.size()), new OnDataChangeListener() {
        });
    }

    /** Shows the row of message when it is loaded. */
    public void locateMessage(Message message) {
        int row = message == null ? -1 : locate(message);
        if (row >= 0) {
            listView.setSelection(row);
        }
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Message getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return messages.get(position).messageId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        AbsChatViewHolder holder = row == null ? null : (AbsChatViewHolder) row.getTag();
        if (holder == null) {
            row = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
            holder = new AbsChatViewHolder(row);
        }
        holder.bind(messages.get(position));
        return row;
    }
}
