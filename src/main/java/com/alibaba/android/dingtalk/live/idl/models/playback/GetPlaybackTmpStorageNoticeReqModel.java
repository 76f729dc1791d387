package com.alibaba.android.dingtalk.live.idl.models.playback;

/** A request of the live server's "get playback tmp storage notice" call. */
public class GetPlaybackTmpStorageNoticeReqModel {
}
