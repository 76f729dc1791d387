package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "report anchor status" call. */
public class ReportAnchorStatusReqModel {
    public String uuid;
}
