package com.alibaba.android.avbase.idl.model;

/** The interaction server's answer to entering a room: the room's settings. */
public class EnterInteractionRoomRspModel {
    public ConfigModel configModel;

    /** A room's interaction settings; muteStatus 1 while comments are muted. */
    public static class ConfigModel {
        public Integer muteStatus;
    }
}
