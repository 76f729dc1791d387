package com.alibaba.android.dingtalk.live.idl.models.clip;

/** The live server's answer to "start ai write intro task". */
public class StartAIWriteIntroTaskRspModel {
    public String taskId;
    public Boolean shouldLoopFetch;
    public Integer fetchRetryMaxTimes;
    public Long fetchRetryIntervalMS;
}
