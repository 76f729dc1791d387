package com.alibaba.android.dingtalkim.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.dingtalkim.IMBaseActivity;
import com.alibaba.android.dingtalkim.adapters.ChatItemAdapter;
import com.alibaba.android.dingtalkim.imtools.ChatMsgListView;
import com.alibaba.android.dingtalkim.imtools.MessageSender;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;

import unnamed.ImLogger;
import unnamed.LayoutIds;
import unnamed.StringRes4;
import unnamed.ViewIds;

/**
 * The chat screen: the messages of the conversation named by the extra "conversation_id", from
 * the IM service, and an input whose text is sent into it. An unknown conversation closes the
 * screen with a tip.
 */
public class ChatMsgActivity extends IMBaseActivity implements MessageSender.Host {
    private static final String TAG = "ChatMsgActivity";

    public Conversation currentConversation;
    public ChatItemAdapter coverView;
    public ChatMsgListView chatListView;
    public EditText inputView;
    public MessageSender messageSender;
    public String title;

    private String conversationId;
    private boolean loadingMessages;
    private int unreadCount;
    private String anchorType;
    private String anchorMessageId;
    private String anchorTips;

    public static String getTag() {
        return TAG;
    }

    public String getConversationID() {
        return conversationId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_chat_msg);
        chatListView = (ChatMsgListView) findViewById(ViewIds.chat_msg_list);
        inputView = (EditText) findViewById(ViewIds.chat_msg_input);
        Button send = (Button) findViewById(ViewIds.chat_msg_send);
        send.setText(StringRes4.dt_im_send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (messageSender != null && messageSender.sendText(inputView.getText().toString())) {
                    inputView.setText("");
                }
            }
        });
        conversationId = getIntent().getStringExtra("conversation_id");
        loadConversation(conversationId, this::bindConversation);
    }

    private void bindConversation(Conversation conversation) {
        currentConversation = conversation;
        updateTitle(conversation.title());
        coverView = new ChatItemAdapter(this, conversation, chatListView);
        chatListView.setAdapter(coverView);
        messageSender = new MessageSender(conversation, this);
        new ChatMsgActivity$InitLoadTask(this, ChatItemAdapter.PAGE_SIZE).run();
    }

    public void updateTitle(String text) {
        title = text;
        setTitle(text);
    }

    @Override
    public void onMessageSent(Message message) {
        if (!isDestroyed() && currentConversation != null) {
            coverView.add(message);
            scrollToBottom("message sent");
        }
    }

    public void scrollToBottom(String reason) {
        ImLogger.debug(TAG, "scrollToBottom: ", reason);
        chatListView.scrollTo(coverView.getCount() - 1, 0, false, false);
    }

    public static void setLoadingMessages(ChatMsgActivity activity, boolean loading) {
        activity.loadingMessages = loading;
    }

    /** The unread count the chat had when it was opened. */
    public static void setUnsentCount(ChatMsgActivity activity, int unread) {
        activity.unreadCount = unread;
    }

    public static void setNotice(ChatMsgActivity activity, String anchorType) {
        activity.anchorType = anchorType;
    }

    public static void setPendingMention(ChatMsgActivity activity, String anchorMessageId) {
        activity.anchorMessageId = anchorMessageId;
    }

    public static void setCurrentSearchText(ChatMsgActivity activity, String anchorTips) {
        activity.anchorTips = anchorTips;
    }

    /**
     * With an anchor message named in the chat's local extras, the list shows that message once
     * the load under way has put it in.
     */
    public static void handleConversationChange(final ChatMsgActivity activity, final Conversation conversation) {
        if (TextUtils.isEmpty(activity.anchorMessageId) || !TextUtils.isDigitsOnly(activity.anchorMessageId)) {
            return;
        }
        ImLogger.debug(TAG, "anchor ", activity.anchorType, " ", activity.anchorMessageId, " ", activity.anchorTips);
        final long messageId = Long.parseLong(activity.anchorMessageId);
        activity.chatListView.post(() -> conversation.getMessage(messageId, new Callback<Message>() {
            @Override
            public void onSuccess(Message message) {
                activity.coverView.locateMessage(message);
            }

            @Override
            public void onException(String code, String reason) {
                ImLogger.warn(TAG, "anchor message not found, code:", code, ", reason:", reason);
            }

            @Override
            public void onProgress(Message data, int progress) {
            }
        }));
    }
}
