package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "update live record cover" call. */
public class UpdateLiveRecordCoverReqModel {
}
