package com.alibaba.android.dingtalkim.session.v7.page;

import com.alibaba.wukong.im.category.CategoryObject;

/** The page of category 0: all the user's conversations. */
public class AllSessionPage extends SessionListPage {

    public AllSessionPage(CategoryObject category, String conversationKey) {
        super(category, conversationKey);
    }

    /** Reloads the list for efficient mode's new order. */
    public void refreshEfficient() {
        load();
    }

    /** Loads again after a failed load. */
    public void retryLoad() {
        load();
    }
}
