package com.alibaba.android.dingtalk.live.idl.models.clip;

/** A request of the live server's "get ai write intro task info" call. */
public class GetAIWriteIntroTaskInfoReqModel {
}
