package com.alibaba.android.dingtalkim.base.config;

/**
 * The entries of the chat's "+" panel.
 */
public final class ConversationPlusConfig {
    private ConversationPlusConfig() {
    }

    public enum EntryType {
        BurnChat, Space, File, VideoConf, AlipayTransfer
    }
}
