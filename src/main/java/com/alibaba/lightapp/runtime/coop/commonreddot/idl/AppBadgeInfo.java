package com.alibaba.lightapp.runtime.coop.commonreddot.idl;

/** An app's badge as the server sends it: the app, the organisation and the unread count. */
public class AppBadgeInfo {
    public Long appId;
    public Long orgId;
    public Integer count;
}
