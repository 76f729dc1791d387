package com.alibaba.android.dingtalk.live.idl.models.clip;

/** A request of the live server's "create clip" call. */
public class CreateClipReqModel {
    public String liveUuid;
    public String introduction;
    public Long startTime;
    public Long duration;
    public String playUrl;
}
