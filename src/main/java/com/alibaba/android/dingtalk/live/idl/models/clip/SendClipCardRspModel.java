package com.alibaba.android.dingtalk.live.idl.models.clip;

/** The live server's answer to "send clip card". */
public class SendClipCardRspModel {
}
