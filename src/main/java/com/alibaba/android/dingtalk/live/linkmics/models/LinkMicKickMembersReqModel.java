package com.alibaba.android.dingtalk.live.linkmics.models;

/** A request of the live server's "link mic kick members" call. */
public class LinkMicKickMembersReqModel {
    public String conferenceId;
    public long memberUid;
    public String uuid;
}
