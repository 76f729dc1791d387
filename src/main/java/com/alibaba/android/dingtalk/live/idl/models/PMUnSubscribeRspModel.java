package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "pm un subscribe". */
public class PMUnSubscribeRspModel {
}
