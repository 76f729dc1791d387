package com.alibaba.android.dingtalk.live.idl.models.clip;

/** A request of the live server's "get sprites info" call. */
public class GetSpritesInfoReqModel {
    public String liveUuid;
}
