package com.alibaba.android.dingtalk.live.idl.models.clip;

/** The live server's answer to "get clip detail". */
public class GetClipDetailRspModel {
}
