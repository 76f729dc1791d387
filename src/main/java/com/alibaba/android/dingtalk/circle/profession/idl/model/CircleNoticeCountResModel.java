package com.alibaba.android.dingtalk.circle.profession.idl.model;

import java.io.Serializable;

/** The user's unread circle notices. */
public class CircleNoticeCountResModel implements Serializable {
    public Integer unreadCount;
}
