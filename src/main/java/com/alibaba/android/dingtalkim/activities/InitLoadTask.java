package com.alibaba.android.dingtalkim.activities;

import com.alibaba.android.dingtalkim.adapters.ChatItemAdapter;
import com.alibaba.wukong.im.Message;

/**
 * The chat's first load: the latest count messages, then the list shows the last one.
 */
public class InitLoadTask implements Runnable {
    public final ChatMsgActivity activity;
    public final int count;

    public InitLoadTask(ChatMsgActivity activity, int count) {
        this.activity = activity;
        this.count = count;
    }

    @Override
    public void run() {
        ChatMsgActivity.setLoadingMessages(activity, true);
        Message latest = activity.currentConversation.latestMessage();
        activity.coverView.load(ChatItemAdapter.MODE_INIT, count, new InitLoadListener(this, latest));
    }
}
