package com.alibaba.android.dingtalk.live.idl.models.clip;

/** The live server's answer to "get ai write intro task info". */
public class GetAIWriteIntroTaskInfoRspModel {
}
