package com.alibaba.android.dingtalk.live.idl.models.subtitle;

/** The live server's answer to "restart subtitle translation". */
public class RestartSubtitleTranslationRspModel {
    /** The task's status once started (1: running, 2: running with the default languages). */
    public Integer status;
}
