/*
 * Holds one chat row's three text views, looked up once in the constructor, and bind fills them
 * from the row's conversation. getViewType ties the row's view type to its layout resource.
 */
package com.alibaba.android.dingtalkim.session.v7.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;

import unnamed.ChatViewIds;
import unnamed.LayoutRes;

/** A chat row of the session list: its title, the latest message and the unread count. */
public class SessionTextItemHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView contentView;
    public final TextView unreadView;

    public SessionTextItemHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(ChatViewIds.session_item_title);
        contentView = itemView.findViewById(ChatViewIds.session_item_content);
        unreadView = itemView.findViewById(ChatViewIds.session_item_unread);
    }

    /** The row's view type, which is also the layout it is inflated (and preloaded) from. */
    public static int getViewType() {
        return LayoutRes.session_v7_text_item_ly;
    }

    public void bind(DingtalkConversation item) {
        Conversation conversation = item.mConversation;
        titleView.setText(conversation.title());
        Message latest = conversation.latestMessage();
        // Only a latest message with text content shows its text. No message, or any other content
        // type, sets an empty line, so a recycled row never keeps an old preview.
        contentView.setText(latest != null && latest.messageContent() instanceof MessageContent.TextContent
                ? ((MessageContent.TextContent) latest.messageContent()).text() : "");
        int unread = conversation.unreadMessageCount();
        // A count of zero or less hides the badge. For example, 4 shows "4", and 0 hides the badge
        // while its text is still set to "0".
        unreadView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        unreadView.setText(String.valueOf(unread));
    }
}
