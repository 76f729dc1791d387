package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "update live record cover". */
public class UpdateLiveRecordCoverRspModel {
}
