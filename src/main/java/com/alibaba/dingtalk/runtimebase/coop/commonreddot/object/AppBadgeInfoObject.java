package com.alibaba.dingtalk.runtimebase.coop.commonreddot.object;

/** An app's badge: the app, the organisation and the unread count. */
public class AppBadgeInfoObject {
    public long appId;
    public long orgId;
    public int count;
}
