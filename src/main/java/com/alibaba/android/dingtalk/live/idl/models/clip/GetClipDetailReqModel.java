package com.alibaba.android.dingtalk.live.idl.models.clip;

/** A request of the live server's "get clip detail" call. */
public class GetClipDetailReqModel {
    public String clipId;
}
