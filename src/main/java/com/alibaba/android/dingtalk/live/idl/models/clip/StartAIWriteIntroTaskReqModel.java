package com.alibaba.android.dingtalk.live.idl.models.clip;

/** A request of the live server's "start ai write intro task" call. */
public class StartAIWriteIntroTaskReqModel {
    public String liveUuid;
    public String playUrl;
    public Long startTime;
    public Long duration;
}
