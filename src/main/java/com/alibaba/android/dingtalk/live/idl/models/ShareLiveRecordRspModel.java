package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "share live record". */
public class ShareLiveRecordRspModel {
}
