package com.alibaba.android.dingtalkim.session.v7.page;

import com.alibaba.wukong.im.category.CategoryObject;

import unnamed.BaseSessionPage;

/** A category's page of the session list (see BaseSessionPage), opened for a conversation key. */
public class SessionListPage extends BaseSessionPage {
    public final String conversationKey;

    public SessionListPage(CategoryObject category, String conversationKey) {
        super(category, null);
        this.conversationKey = conversationKey;
    }
}
