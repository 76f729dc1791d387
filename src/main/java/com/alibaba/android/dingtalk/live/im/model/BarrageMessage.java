package com.alibaba.android.dingtalk.live.im.model;

/** A barrage shown in a replay's comment list. */
public class BarrageMessage {
    public boolean isLiveBarrage;
    public String liveNick;
    public String liveContent;
    public long timestamp;
    public String styleId;
}
