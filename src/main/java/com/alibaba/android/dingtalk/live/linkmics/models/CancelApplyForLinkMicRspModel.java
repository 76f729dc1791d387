package com.alibaba.android.dingtalk.live.linkmics.models;

/** The live server's answer to "cancel apply for link mic". */
public class CancelApplyForLinkMicRspModel {
}
