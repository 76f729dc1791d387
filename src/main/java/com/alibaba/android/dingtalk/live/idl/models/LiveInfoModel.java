package com.alibaba.android.dingtalk.live.idl.models;

/** Live info model, as the live server sends it: a live (or its replay) and who made it. */
public class LiveInfoModel {
    public String liveUuid;
    public String cid;
    public String title;
    public String introduction;
    public String coverUrl;
    public String playUrl;
    public String fromRoomId;
    public Long anchorId;
    public Integer uv;
    public Long duration;
    public Integer isLandscape;
    public Boolean showLiveClip;
}
