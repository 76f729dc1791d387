package com.alibaba.android.dingtalk.live.idl.models.playback;

/** The live server's answer to "get playback tmp storage notice". */
public class GetPlaybackTmpStorageNoticeRspModel {
}
