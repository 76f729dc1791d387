package com.alibaba.android.dingtalk.live.rpc.model;

/** The live server's answer to "join group". */
public class JoinGroupRspModel {
}
