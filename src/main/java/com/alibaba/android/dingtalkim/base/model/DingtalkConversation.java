package com.alibaba.android.dingtalkim.base.model;

import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.category.CategoryObject;

/**
 * An item of the session list: the IM conversation it shows, and how the list shows it
 * (displayType: the kind of row, such as a chat or a category entry).
 */
public class DingtalkConversation {
    public Conversation mConversation;
    public int displayType;
    /** The category a category entry stands for. */
    public CategoryObject category;
}
