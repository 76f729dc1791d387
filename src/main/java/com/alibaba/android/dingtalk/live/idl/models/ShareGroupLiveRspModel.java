package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "share group live". */
public class ShareGroupLiveRspModel {
}
