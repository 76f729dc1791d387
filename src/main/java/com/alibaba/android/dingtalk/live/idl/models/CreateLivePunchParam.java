package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "create live punch" call. */
public class CreateLivePunchParam {
    public Integer endSecondsFromNow;
    public String liveUuid;
}
