package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "stop share group live". */
public class StopShareGroupLiveRspModel {
}
