package com.alibaba.android.dingtalkim.activities;

import com.alibaba.android.dingtalkim.adapters.ChatItemAdapter;
import com.alibaba.wukong.im.Message;

/**
 * The chat's first load: the latest count messages, then the list shows the last one.
 */
public class InitLoadTask implements Runnable {
    public final ChatMsgActivity this$0;
    public final int val$count;

    public InitLoadTask(ChatMsgActivity activity, int count) {
        this.this$0 = activity;
        this.val$count = count;
    }

    @Override
    public void run() {
        ChatMsgActivity.setLoadingMessages(this$0, true);
        Message latest = this$0.currentConversation.latestMessage();
        this$0.coverView.load(ChatItemAdapter.MODE_INIT, val$count, new InitLoadListener(this, latest));
    }
}
