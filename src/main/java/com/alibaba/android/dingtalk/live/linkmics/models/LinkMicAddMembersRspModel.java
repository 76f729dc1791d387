package com.alibaba.android.dingtalk.live.linkmics.models;

/** The live server's answer to "link mic add members". */
public class LinkMicAddMembersRspModel {
}
