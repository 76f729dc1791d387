package com.alibaba.dingtalk.sharebase;

import unnamed.RecentShareItem;

/** A tap on the share panel's row of recent chats. */
public interface RecentClickListener {
    void onRecentClick(RecentShareItem item);
}
