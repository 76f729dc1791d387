package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "report anchor status". */
public class ReportAnchorStatusRspModel {
}
