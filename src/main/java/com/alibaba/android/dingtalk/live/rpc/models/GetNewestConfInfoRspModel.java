package com.alibaba.android.dingtalk.live.rpc.models;

/** The conference a live's push runs in now. */
public class GetNewestConfInfoRspModel {
    public String conferenceId;
    public String uuid;
}
