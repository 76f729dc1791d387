package com.alibaba.android.dingtalkim.voice;

import android.content.Context;
import android.view.View;

import com.alibaba.android.dingtalkim.imtools.ChatMessageSender;
import com.alibaba.wukong.im.Conversation;

/** A chat that hosts the voice input panel: its screen, conversation, sender and input. */
public interface IChatMsgVoiceHost {
    /** The chat's activity. */
    Context getContext();

    /** The chat's conversation, or null before it is loaded. */
    Conversation getConversation();

    ChatMessageSender getMessageSender();

    /** The chat's input panel, under the voice panel. */
    View getInputPanelView();

    /** The voice panel opened (true) or closed. */
    void onVoiceViewChange(boolean showing);

    void scrollToBottom();
}
