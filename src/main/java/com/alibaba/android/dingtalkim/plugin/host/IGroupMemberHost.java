package com.alibaba.android.dingtalkim.plugin.host;

import android.app.Activity;

import com.alibaba.wukong.im.Conversation;

import java.util.Map;

/** A screen that shows a group's members. */
public interface IGroupMemberHost {
    Activity getActivity();

    Conversation getConversation();

    Map<String, String> getPageArgs();

    void nav2AddMember();
}
