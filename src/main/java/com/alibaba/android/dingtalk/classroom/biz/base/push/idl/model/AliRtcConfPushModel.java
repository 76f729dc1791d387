package com.alibaba.android.dingtalk.classroom.biz.base.push.idl.model;

/**
 * A push of a classroom conference: its type says which part it carries (6: a system message).
 */
public class AliRtcConfPushModel {

    public Integer type;

    public AliRtcConfSystemMsgPushModel moziSystemMsgPushModel;
}
