package com.alibaba.android.dingtalkim;

import com.alibaba.wukong.im.Conversation;

/** The chat screen as the chat's plugins and app entries see it. */
public interface IChatMsgView {
    /** The chat the screen shows. */
    Conversation getConversation();

    /** The picture of the burn-after-reading entry that fits the screen's theme. */
    int getBurnChatImgResource();

    /** Sets the "+" button of the input bar up again (after an entry was used). */
    void setupAppsAddButton();

    /** Opens the burn-after-reading chat with the same person; from names where it was asked. */
    void toBurnChat(String from);
}
