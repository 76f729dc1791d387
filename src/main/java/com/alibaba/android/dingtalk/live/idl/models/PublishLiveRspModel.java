package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "publish live". */
public class PublishLiveRspModel {
}
