package com.alibaba.android.dingtalk.live.idl.models.playback;

/** The live server's answer to "store live record". */
public class StoreLiveRecordRspModel {
}
