package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "report" call. */
public class ReportReqModel {
}
