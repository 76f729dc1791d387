package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "call answer". */
public class CallAnswerRspModel {
}
