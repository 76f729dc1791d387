package com.alibaba.android.dingtalk.live.idl.models.clip;

/** The live server's answer to "create clip". */
public class CreateClipRspModel {
    public String clipId;
}
