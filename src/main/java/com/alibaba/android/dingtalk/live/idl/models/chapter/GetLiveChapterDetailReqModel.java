package com.alibaba.android.dingtalk.live.idl.models.chapter;

/** A request of the live server's "get live chapter detail" call. */
public class GetLiveChapterDetailReqModel {
}
