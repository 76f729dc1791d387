package com.alibaba.android.dingtalk.live.idl.models;

import java.util.List;

/** A request of the live server's "send link to group" call: the room's link, to these chats. */
public class SendLinkToGroupReqModel {
    public String roomId;
    public String liveUuid;
    public List<String> cidList;
    public String link;
}
