package com.alibaba.android.dingtalk.live.idl.models.chapter;

/** The live server's answer to "update live chapter". */
public class UpdateLiveChapterRspModel {
}
