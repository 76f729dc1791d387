package com.alibaba.android.dingtalk.live.idl.models.clip;

/** A request of the live server's "stop ai write intro task" call. */
public class StopAIWriteIntroTaskReqModel {
    public String liveUuid;
    public String taskId;
}
