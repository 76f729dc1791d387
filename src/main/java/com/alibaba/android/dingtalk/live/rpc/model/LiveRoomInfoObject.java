package com.alibaba.android.dingtalk.live.rpc.model;

import java.util.List;

/** A live room as its share shows it: title, introduction, cover, who may watch, its chats and owner org. */
public class LiveRoomInfoObject {
    public String title;
    public String introduction;
    public String coverUrl;
    /** Who may watch (LiveInfoConverter.toPublicType gives it as a live's public type). */
    public int authType;
    public List<ConversationInfoObject> conversations;
    public long ownerOrgId;
    public String ownerOrgName;
    /** Whether the server lets the live's highlights be clipped and shared. */
    public boolean showLiveClip;
}
