package com.alibaba.android.dingtalk.live.idl.models.subtitle;

/** A request of the live server's "update subtitle config" call. */
public class UpdateSubtitleConfigReqModel {
}
