package com.alibaba.android.dingtalk.live.idl.models.subtitle;

/** The live server's answer to "update subtitle config". */
public class UpdateSubtitleConfigRspModel {
}
