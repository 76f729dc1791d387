package com.alibaba.android.dingtalk.live.idl.models.room;

/** A live room as the live server keeps it: its id, title and anchor. */
public class RoomInfoModel {
    public String roomId;
    public String title;
    public long anchorId;
    /** Who may watch the room (0 its chats only). */
    public int authType;
}
