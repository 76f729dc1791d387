package com.alibaba.android.dingtalk.live.idl.models.clip;

/** A request of the live server's "send clip card" call. */
public class SendClipCardReqModel {
}
