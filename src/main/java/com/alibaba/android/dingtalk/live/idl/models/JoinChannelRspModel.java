package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "join channel". */
public class JoinChannelRspModel {
}
