package com.alibaba.android.dingtalk.live.idl.models.playback;

/** A request of the live server's "store live record" call. */
public class StoreLiveRecordReqModel {
}
