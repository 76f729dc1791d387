package com.alibaba.android.dingtalk.userbase.model.ownness;

/**
 * Kinds of rows in the auto-reply list: the server's default texts, and the rows the screen adds
 * itself (none, add, end time, duration, sync switch, reply tips).
 */
public final class AutoReplyTextType {
    public static final int TYPE_DEFAULT = 0;
    public static final int LOCAL_ITEM_NONE = -1;
    public static final int LOCAL_ITEM_ADD = -2;
    public static final int LOCAL_ITEM_END_TIME = -3;
    public static final int LOCAL_ITEM_DURATION = -4;
    public static final int LOCAL_ITEM_SYNC_SWITCH = -5;
    public static final int LOCAL_ITEM_REPLY_TIPS = -6;

    private AutoReplyTextType() {
    }
}
