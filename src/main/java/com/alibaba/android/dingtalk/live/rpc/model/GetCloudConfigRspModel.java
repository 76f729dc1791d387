package com.alibaba.android.dingtalk.live.rpc.model;

/** The live server's answer to "get cloud config". */
public class GetCloudConfigRspModel {
}
