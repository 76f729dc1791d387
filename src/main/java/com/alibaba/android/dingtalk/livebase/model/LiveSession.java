package com.alibaba.android.dingtalk.livebase.model;

/** A live being played in the app: its uuid and the chat it was opened from. */
public class LiveSession {
    public final String uuid;
    public final String cid;

    public LiveSession(String uuid, String cid) {
        this.uuid = uuid;
        this.cid = cid;
    }
}
