package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "call". */
public class CallRspModel {
}
