package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "create live". */
public class CreateLiveRspModel {
}
