package com.alibaba.android.dingtalkim.rpc;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.im.Conversation;

import java.util.List;

/**
 * Group recommendations: the groups whose pin the user cancelled, and groups like those the given
 * users are in.
 */
public interface GroupRecommendationApi {
    void getCancelTopGroups(ApiEventListener<List<String>> listener);

    void getSimilarGroups(List<Long> uids, ApiEventListener<List<Conversation>> listener);
}
