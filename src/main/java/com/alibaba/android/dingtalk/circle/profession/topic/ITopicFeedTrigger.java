package com.alibaba.android.dingtalk.circle.profession.topic;

/** What a topic's feed pager asks of its page: load a tab's feed from the start, or its next page. */
public interface ITopicFeedTrigger {
    void refresh(String zoneCode);

    void onLoadMore(String zoneCode);
}
