package com.alibaba.android.dingtalk.live.idl.models.chapter;

/** The live server's answer to "get live chapter detail". */
public class GetLiveChapterDetailRspModel {
}
