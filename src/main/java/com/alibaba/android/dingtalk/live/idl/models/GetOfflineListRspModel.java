package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "get offline list". */
public class GetOfflineListRspModel {
}
