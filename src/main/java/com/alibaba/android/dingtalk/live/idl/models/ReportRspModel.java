package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "report". */
public class ReportRspModel {
}
