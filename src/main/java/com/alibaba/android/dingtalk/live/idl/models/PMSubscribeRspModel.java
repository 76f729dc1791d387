package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "pm subscribe". */
public class PMSubscribeRspModel {
}
