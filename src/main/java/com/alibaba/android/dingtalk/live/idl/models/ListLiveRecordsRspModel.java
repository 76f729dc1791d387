package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "list live records". */
public class ListLiveRecordsRspModel {
}
