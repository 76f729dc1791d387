package com.alibaba.android.dingtalk.live.idl.models.subtitle;

/** The live server's answer to "restart subtitle translation". */
public class RestartSubtitleTranslationRspModel {
}
