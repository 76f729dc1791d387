package com.alibaba.android.dingtalkim.base.session;

import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.wukong.im.Conversation;

import java.util.ArrayList;
import java.util.List;

/** Hears the session list's loads: each page of conversations, a failure, the rows made of them. */
public interface SessionListener {
    void onLoadError();

    void onLoadSuccess(List<Conversation> conversations, boolean hasMore);

    void onSessionDataChange(ArrayList<DingtalkConversation> conversations);

    void onSessionDataLoaderFinish(boolean success, ArrayList<DingtalkConversation> conversations);
}
