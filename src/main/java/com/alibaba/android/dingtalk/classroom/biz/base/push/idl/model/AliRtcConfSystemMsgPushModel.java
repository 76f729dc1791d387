package com.alibaba.android.dingtalk.classroom.biz.base.push.idl.model;

/** A system message of a classroom conference, as its push carries it. */
public class AliRtcConfSystemMsgPushModel {

    public String conferenceId;

    public Integer type;

    public String msg;

    public String extInfo;
}
