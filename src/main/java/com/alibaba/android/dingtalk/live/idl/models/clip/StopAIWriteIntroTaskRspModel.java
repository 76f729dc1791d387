package com.alibaba.android.dingtalk.live.idl.models.clip;

/** The live server's answer to "stop ai write intro task". */
public class StopAIWriteIntroTaskRspModel {
}
