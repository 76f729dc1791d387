package com.alibaba.lightapp.runtime.plugin.biz;

import com.alibaba.lightapp.runtime.miniapp.channel.IUniqueChannel;

import unnamed.ChannelHub;

/** The event channel of one chat (named by its id) that the chat plugin's pages share; released, it is no one's. */
public class InternalChatChannel {
    private IUniqueChannel channel;

    public InternalChatChannel(String chatId) {
        this.channel = ChannelHub.channel("internalChat:" + chatId);
    }

    public IUniqueChannel getEventUniqueChannel() {
        return channel;
    }

    public void release() {
        channel = null;
    }
}
