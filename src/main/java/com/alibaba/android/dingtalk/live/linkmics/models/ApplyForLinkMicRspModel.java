package com.alibaba.android.dingtalk.live.linkmics.models;

/** The live server's answer to "apply for link mic". */
public class ApplyForLinkMicRspModel {
}
