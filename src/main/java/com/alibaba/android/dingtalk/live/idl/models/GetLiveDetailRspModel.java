package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "get live detail": the live, and for a public live its open detail. */
public class GetLiveDetailRspModel {
    public LiveInfoModel liveInfoModel;
    public OpenLiveDetailModel openLiveDetailModel;
}
