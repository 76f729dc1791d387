package com.alibaba.android.dingtalk.live.idl.models.subtitle;

/** The live server's answer to "pause subtitle translation". */
public class PauseSubtitleTranslationRspModel {
}
