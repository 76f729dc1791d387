package com.alibaba.android.dingtalk.live.idl.models;

/** Live info model, as the live server sends it. */
public class LiveInfoModel {
    public String liveUuid;
    public String title;
    public String cid;
    public long anchorId;
    public String coverUrl;
    public String fromRoomId;
    public boolean showLiveListTab;
    public String introduction;
    public String playUrl;
    public Integer uv;
    public Long duration;
    public Integer isLandscape;
    public Boolean showLiveClip;
    /** 0: created, not on air; 1: on air; 2: ended. */
    public Integer status;
    /** The stream addresses of a live on air; none otherwise. */
    public ResolutionUrlModel resolutionUrlModel;
}
