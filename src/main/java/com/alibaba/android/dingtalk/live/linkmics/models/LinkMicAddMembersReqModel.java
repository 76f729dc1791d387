package com.alibaba.android.dingtalk.live.linkmics.models;

import java.util.List;

/** A request of the live server's "link mic add members" call. */
public class LinkMicAddMembersReqModel {
    public String conferenceId;
    public List<Long> memberUids;
    public String uuid;
}
