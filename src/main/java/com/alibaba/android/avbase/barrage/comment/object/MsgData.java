package com.alibaba.android.avbase.barrage.comment.object;

/** A barrage (comment) the user sends: its text, style and the live it goes to. */
public class MsgData {
    public String text;
    public String uuid;
    public String styleId;

    @Override
    public String toString() {
        return "MsgData{text=" + text + ", uuid=" + uuid + ", styleId=" + styleId + "}";
    }
}
