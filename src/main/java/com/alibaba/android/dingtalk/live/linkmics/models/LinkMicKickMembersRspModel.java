package com.alibaba.android.dingtalk.live.linkmics.models;

/** The live server's answer to "link mic kick members". */
public class LinkMicKickMembersRspModel {
}
