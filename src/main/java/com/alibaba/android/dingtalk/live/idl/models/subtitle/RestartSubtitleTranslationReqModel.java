package com.alibaba.android.dingtalk.live.idl.models.subtitle;

/** A request of the live server's "restart subtitle translation" call. */
public class RestartSubtitleTranslationReqModel {
    public String liveUuid;
}
