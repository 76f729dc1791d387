package com.alibaba.android.dingtalk.live.idl.models.subtitle;

/** A request of the live server's "pause subtitle translation" call. */
public class PauseSubtitleTranslationReqModel {
    public String liveUuid;
}
